/*
 * Exposes DbCurrency.currencyId through one shared Kotlin property reference; get casts its
 * argument, so anything other than a DbCurrency throws ClassCastException.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCurrency;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to the currency id of a {@link DbCurrency}.
 */
public final class CurrencyIdPropertyReference extends PropertyReference1Impl {
    public static final CurrencyIdPropertyReference instance;

    static {
        instance = new CurrencyIdPropertyReference();
    }

    @Override
    public Object get(Object object) {
        return ((DbCurrency) object).currencyId;
    }

    public CurrencyIdPropertyReference() {
        super(DbCurrency.class, "currencyId", "getCurrencyId()J", 0);
    }
}
