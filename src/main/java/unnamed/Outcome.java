/*
 * Three-state outcome with a success flag. Success sets the flag to true, while Failure and Idle
 * leave it false. Success and Idle are shared singletons, and a new Failure is created for each
 * error.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome {
    public final boolean success;

    public Outcome(boolean success, DefaultConstructorMarker constructorMarker) {
        this.success = success;
    }

    public static final class Failure extends Outcome {
        public Failure(String str) {
            super(false, null);
            // The error string is only null-checked and not kept, so a Failure can be told apart
            // only by its type and flag.
            Intrinsics.checkNotNullParameter(str, "error");
        }
    }

    public static final class Success extends Outcome {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(true, null);
        }
    }

    public static final class Idle extends Outcome {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(false, null);
        }
    }
}
