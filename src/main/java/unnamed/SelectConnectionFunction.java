package unnamed;

import android.content.Intent;

import com.melvirix.database.AppDatabase;

public final class SelectConnectionFunction extends upc implements yoc {
    public final Intent intent;

    @Override
    public Object d(Object o) {
        AppDatabase database = (AppDatabase) o;
        tpc.e(database, "$this$select");
        Intent intent = this.intent;
        // This only builds the callable and wraps it; no select runs and the intent is not read
        // here.
        ConnectionSelectCallable callable = new ConnectionSelectCallable(database, intent);
        ikc single = new ikc<>(callable);
        // Throws if the wrapped value is null; the message only labels that check.
        tpc.d(single,
                "fromCallable {\n\n                Optional(aggregators.connectionSet.select(intent.getStringExtra(AssistantAppWidgetProvider.CONNECTION_ID_EXTRA) ?: \"\"))\n            }");
        return single;
    }

    public SelectConnectionFunction(Intent intent) {
        super(1);
        this.intent = intent;
    }
}
