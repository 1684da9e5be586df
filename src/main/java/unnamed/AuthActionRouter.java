/*
 * Routes an item by the ordinal of its descriptor's kind. Ordinal 0 goes to the sign-in handler
 * and ordinal 1 to the fallback handler, and both report a match; every other kind is left
 * unhandled and reported as not matching.
 */
package unnamed;

public class AuthActionRouter implements ItemFilter {

    public final SignInHandler signInHandler;

    public final FallbackHandler fallbackHandler;

    public AuthActionRouter(SignInHandler signInHandler, FallbackHandler fallbackHandler) {
        this.signInHandler = signInHandler;
        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public boolean matches(ItemType item) {
        boolean result;

        // Dispatch depends on the enum's declaration order, so reordering the kind constants
        // changes which handler runs.
        switch (item.descriptor.getKind().ordinal()) {
            case 0:
                signInHandler.handle(item);
                result = true;
                break;
            case 1:
                fallbackHandler.handle(item);
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }
}
