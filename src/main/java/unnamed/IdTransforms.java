package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Id mappings used when ids are joined into SQL text.
 */
public final class IdTransforms {
    /** An id as its decimal text, e.g. 7 -> "7". */
    public static final Function1<Long, String> TO_STRING = String::valueOf;

    private IdTransforms() {
    }
}
