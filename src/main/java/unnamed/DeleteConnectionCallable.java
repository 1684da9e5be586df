package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConnectionCallable implements Callable {
    public final String $connectionId;
    public final AppDatabase $this_modify;

    public DeleteConnectionCallable(AppDatabase appDatabase, String str) {
        this.$this_modify = appDatabase;
        this.$connectionId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        String str = this.$connectionId;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        // Nothing is deleted at construction; the deletion runs each time call() is invoked, and
        // the DAO result is returned.
        return appDatabase.productDao().delete(str);
    }
}
