package unnamed;

import io.reactivex.functions.BiFunction;

/**
 * Zips the splash timer with the signed-in check: drops the timer's value and keeps the flag.
 */
public final class SplashSignedInSelector implements BiFunction<Long, Boolean, Boolean> {
    public static final SplashSignedInSelector INSTANCE = new SplashSignedInSelector();

    @Override
    public Boolean apply(Long elapsed, Boolean isSignedIn) {
        return isSignedIn;
    }
}
