/*
 * A character matcher that matches no character, shared through one static instance.
 */
package unnamed;

public final class NoneCharMatcher extends NamedCharMatcher {
    public static final NoneCharMatcher instance = new NoneCharMatcher();

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }

    @Override // unnamed.NamedCharMatcher
    public final int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        // A start equal to the length is allowed, so indexIn("ab", 2) returns -1, while a start of
        // 3 or -1 throws.
        boolean z = start >= 0 && start <= length;
        if (z) {
            return -1;
        }
        throw new IndexOutOfBoundsException(ErrorMessages.positionIndexMessage(start, length, "index"));
    }

    @Override // unnamed.NamedCharMatcher
    public final boolean matches(char c) {
        // Matches no character.
        return false;
    }
}
