/*
 * Given an AppDatabase, returns a lazy Completable wrapping a CountriesModifier built from the
 * captured connection id and countries list. Nothing touches the database until the Completable is
 * subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountry;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import com.melvirix.databaseSchema.entities.DbCountryToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ReplaceCountriesAction extends Lambda implements Function1 {
    public final String $connectionId;
    public final List<ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>>> $countries;

    @Override
    public Object invoke(Object obj) {
        AppDatabase modify = (AppDatabase) obj;
        // The database passed in must be non-null, or this throws before any Completable is built.
        Intrinsics.checkNotNullParameter(modify, "$this$modify");
        CountriesModifier modifier = new CountriesModifier(modify, this.$connectionId, this.$countries);
        CompletableFromCallable completable = new CompletableFromCallable(modifier);
        // Checks the Completable is non-null. The long string is only the message used if that
        // check fails.
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                countryDao().delete(connectionId)\n                aggregators.countriesWithRelations.insert(countries)\n            }");
        return completable;
    }

    public ReplaceCountriesAction(String str, List<? extends ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>>> list) {
        // Arity 1 matches invoke taking the database.
        super(1);
        this.$connectionId = str;
        // The double cast only changes the generic type; the same list object is kept. Later
        // changes by the caller will therefore be seen when the Completable runs.
        this.$countries = (List<ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>>>) (List) list;
    }
}
