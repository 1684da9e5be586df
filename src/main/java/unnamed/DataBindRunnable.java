package unnamed;

import java.util.List;

public final class DataBindRunnable implements Runnable {

    public final DatabaseHolder context;
    public final ConnectionStateHolder payload;

    public DataBindRunnable(DatabaseHolder context, ConnectionStateHolder payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        DatabaseHolder context = this.context;
        ConnectionStateHolder payload = this.payload;
        context.database.connectionDao().insert(((ValueTriple) payload.first).first);
        context.database.connectionSettingsDao().insert(((ValueTriple) payload.first).second);
        context.database.connectionStateDao().insert(((ValueTriple) payload.first).third);
        context.database.languageDao().insertAll((List) payload.second);
        context.database.currencyDao().insertAll((List) payload.third);
        context.database.orderStatusDaos().statusDao().replaceAll((List) payload.fourth);
        context.database.shopDao().insertAll((List) payload.fifth);
        context.database.orderStatusDaos().statusLanguageDao().replaceAll((List) payload.sixth);
    }
}
