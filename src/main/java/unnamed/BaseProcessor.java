package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A text that is there or not: TextValue (the string) or EmptyState2 (none). They are its only
 * kinds (a Kotlin sealed class, whose subclasses reach it through this constructor).
 */
public abstract class BaseProcessor {
    public BaseProcessor(DefaultConstructorMarker marker) {
    }
}
