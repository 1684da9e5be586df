package unnamed;

import com.melvirix.databaseSchema.entities.DbCurrency;

public final class CurrencyIdGetter extends ReflectedField2 {
    public static final CurrencyIdGetter INSTANCE = new CurrencyIdGetter();

    public CurrencyIdGetter() {
        super(DbCurrency.class, "currencyId", "getCurrencyId()J", 0);
    }

    @Override
    public Object get(Object object) {
        return ((DbCurrency)object).currencyId;
    }
}
