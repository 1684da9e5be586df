/*
 * Turns a store server response into database rows for the connection held in the set. Each
 * country becomes one triple: the country row, its shop links and its per-language names, all
 * keyed by the connection's id.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbCountry;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import com.melvirix.databaseSchema.entities.DbCountryToShop;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetCountriesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.country.CountryDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.country.CountryToLanguageDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.country.CountryToShopDto;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The store's countries as rows of the set's connection: each country with its shops and its names per language.
 */
public final class CountriesResponseMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public CountriesResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        GetCountriesResponse body = (GetCountriesResponse) response.body();
        // A response without a body fails here with a NullPointerException rather than yielding an
        // empty list.
        Intrinsics.checkNotNull(body);
        // The set's first element must be a DbConnection; its id is stamped on every row built
        // below.
        String connectionId = ((DbConnection) set.first).id;
        List<ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>>> countries = new ArrayList<>();
        // An empty countries list gives an empty result. For example, a country with two shops and
        // three languages adds one triple holding one country row, two shop rows and three
        // language rows, each carrying that country's id.
        for (CountryDto dto : body.getCountries()) {
            long countryId = dto.getCountryId();
            List<DbCountryToShop> shops = new ArrayList<>();
            for (CountryToShopDto shop : dto.getShops()) {
                shops.add(new DbCountryToShop(connectionId, shop.getShopId(), countryId, 0L, 8));
            }
            List<DbCountryToLanguage> languages = new ArrayList<>();
            for (CountryToLanguageDto language : dto.getLanguages()) {
                languages.add(new DbCountryToLanguage(connectionId, language.getLanguageId(), countryId, language.getName(), 0L, 16));
            }
            countries.add(new ConnectionSet<>(new DbCountry(connectionId, countryId, 0L, 4), shops, languages));
        }
        return countries;
    }
}
