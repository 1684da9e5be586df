package unnamed;

import com.melvirix.database.AppDatabase;

public final class DefaultLanguageSelector extends LambdaBase implements yoc {
    public final String connectionId;

    public DefaultLanguageSelector(String str) {
        super(1);
        this.connectionId = str;
    }

    @Override
    public Object d(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        tpc.e(appDatabase, "$this$select");
        String str = this.connectionId;
        // Wrapping the query in a callable-backed single defers the database read until
        // subscription. The default language comes back in an Optional, so a connection without
        // one yields an empty value rather than an error.
        CallableSingle2 callableSingle2 = new CallableSingle2<>(new ConnectionQueryCallable4(appDatabase, str));
        tpc.d(callableSingle2, "fromCallable {\n                Optional(languageDao().selectDefaultLanguage(connectionId))\n            }");
        return callableSingle2;
    }
}
