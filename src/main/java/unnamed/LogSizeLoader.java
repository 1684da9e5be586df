package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Publishes the current size of the tree's log file, for a subscriber that came before anything was
 * written.
 */
public final class LogSizeLoader implements Function0<Unit> {
    public final FileLoggingTree tree;

    public LogSizeLoader(FileLoggingTree tree) {
        this.tree = tree;
    }

    @Override
    public Unit invoke() {
        tree.sizeSubject.onNext(tree.logFile().length());
        return Unit.INSTANCE;
    }
}
