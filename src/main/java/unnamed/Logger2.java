package unnamed;

import java.util.List;

import timber.log.Timber;

/**
 * The app's logging facade over Timber (timber.log.Timber): the shared logger goes under the names the code uses
 * (instance, tree, logger, forest, root...), trees are planted with {@link #plant(Tree)}, and {@link Tree} is the
 * base of the app's own trees (FileLoggingTree).
 */
public final class Logger2 {
    /** The logger that hands every call to the planted Timber trees. */
    public static final Forest INSTANCE = new Forest(null);
    public static final Forest instance = INSTANCE;
    public static final Forest tree = INSTANCE;
    public static final Forest forest = INSTANCE;
    public static final Forest TREE = INSTANCE;
    public static final Forest logger = INSTANCE;
    public static final Forest log = INSTANCE;
    public static final Forest root = INSTANCE;
    public static final Forest ROOT = INSTANCE;
    public static final Forest global = INSTANCE;
    public static final Forest DEFAULT = INSTANCE;
    public static final Forest defaultLogger = INSTANCE;
    public static final Forest Companion = INSTANCE;
    public static final Forest d = INSTANCE;

    private Logger2() {
    }

    public static void plant(Tree tree) {
        Timber.plant(tree);
    }

    /** The planted trees. */
    public static List<Timber.Tree> forest() {
        return Timber.forest();
    }

    /** A logger whose next calls use the given tag. */
    public static Forest tag(String tag) {
        return new Forest(tag);
    }

    /** Base of the app's trees: Timber hands each entry that is loggable to writeEntry. */
    public abstract static class Tree extends Timber.Tree {
        @Override
        protected boolean isLoggable(String tag, int priority) {
            return super.isLoggable(tag, priority);
        }

        @Override
        protected final void log(int priority, String tag, String message, Throwable throwable) {
            writeEntry(priority, tag, message, throwable);
        }

        public abstract void writeEntry(int priority, String tag, String message, Throwable throwable);
    }

    /** Debug messages and errors, passed on to Timber (with a tag when one is set). */
    public static final class Forest {
        private final String tag;

        Forest(String tag) {
            this.tag = tag;
        }

        private Timber.Tree timber() {
            return tag != null ? Timber.tag(tag) : Timber.asTree();
        }

        public void log(String message, Object... args) {
            timber().d(message, args);
        }

        public void log(Throwable throwable) {
            timber().d(throwable);
        }

        public void debug(String message, Object... args) {
            timber().d(message, args);
        }

        public void warn(Throwable throwable) {
            timber().w(throwable);
        }

        public void logWarning(Throwable throwable) {
            timber().w(throwable);
        }

        public void error(Throwable throwable) {
            timber().e(throwable);
        }

        public void error(String message, Object... args) {
            timber().e(message, args);
        }

        public void logError(Throwable throwable) {
            timber().e(throwable);
        }

        public void logException(Throwable throwable) {
            timber().e(throwable);
        }

        public void logThrowable(Throwable throwable) {
            timber().e(throwable);
        }

        public void logFailure(Throwable throwable) {
            timber().e(throwable);
        }

        public void record(Throwable throwable) {
            timber().e(throwable);
        }

        public void recordError(Throwable throwable) {
            timber().e(throwable);
        }

        public void report(Throwable throwable) {
            timber().e(throwable);
        }

        /** Obfuscated name of error(Throwable). */
        public void b(Throwable throwable) {
            timber().e(throwable);
        }

        /** Obfuscated name of error(Throwable). */
        public void m(Throwable throwable) {
            timber().e(throwable);
        }
    }
}
