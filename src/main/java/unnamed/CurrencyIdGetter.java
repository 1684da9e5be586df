/*
 * Kotlin property reference to DbCurrency.currencyId. The shared INSTANCE reads the field straight
 * from the object passed in.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCurrency;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CurrencyIdGetter extends PropertyReference1Impl {
    public static final CurrencyIdGetter INSTANCE = new CurrencyIdGetter();

    public CurrencyIdGetter() {
        // Passes the owner class, property name and JVM getter signature, where J marks a long
        // return.
        super(DbCurrency.class, "currencyId", "getCurrencyId()J", 0);
    }

    @Override
    public Object get(Object object) {
        return ((DbCurrency)object).currencyId;
    }
}
