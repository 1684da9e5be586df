/*
 * Runs the held modifier list in a transaction on the mediator's database, on whichever thread
 * calls call(). Nothing else happens: the null checks come first, then the single transaction.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RunModifiersCallable implements Callable {
    public final DatabaseMediator mediator;
    public final List modifiers;

    @Override
    public final Object call() {
        DatabaseMediator databaseMediator = this.mediator;
        List list = this.modifiers;
        // Intrinsics.checkNotNullParameter throws on a null mediator or list before any
        // transaction is opened.
        Intrinsics.checkNotNullParameter(databaseMediator, "this$0");
        Intrinsics.checkNotNullParameter(list, "$modifiers");
        // Hands the modifier list to the database inside a BlockingAwaitTask; the call always
        // returns the unit value.
        databaseMediator.database.runInTransaction(new BlockingAwaitTask(list));
        return Unit.INSTANCE;
    }

    public RunModifiersCallable(DatabaseMediator mediator, List modifiers) {
        this.mediator = mediator;
        this.modifiers = modifiers;
    }
}
