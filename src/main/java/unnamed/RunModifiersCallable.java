package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;

/**
 * Runs the writes of DatabaseMediator.runModifiers one after the other inside one database
 * transaction: a failing write rolls them all back.
 */
public final class RunModifiersCallable implements Callable<Object> {
    public final DatabaseMediator mediator;
    public final List<? extends Completable> modifiers;

    public RunModifiersCallable(DatabaseMediator mediator, List<? extends Completable> modifiers) {
        this.mediator = mediator;
        this.modifiers = modifiers;
    }

    @Override
    public Object call() {
        mediator.database.runInTransaction(() -> {
            for (Completable modifier : modifiers) {
                modifier.blockingAwait();
            }
        });
        return null;
    }
}
