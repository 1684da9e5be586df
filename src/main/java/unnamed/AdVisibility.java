package unnamed;

import com.melvirix.assistant.prestashop.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The screens that never show the ad banner (G1, NavVisibilityListener): the start (splash, what's new,
 * sign-in, wizard) and the purchase screens.
 * The list is drawn from the screens the navigation graph names.
 */
public final class AdVisibility {
    public static final Set<Integer> screensWithoutAds = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            R.id.splashFragment,
            R.id.versionDescriptionFragment,
            R.id.signInFragment,
            R.id.signUpFragment,
            R.id.restorePasswordFragment,
            R.id.wizardFragment,
            R.id.inAppProductsFragment,
            R.id.inAppProductDetailsFragment)));

    private AdVisibility() {
    }
}
