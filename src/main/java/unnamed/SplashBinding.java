/*
 * Holds the splash layout's root and five child views as final fields, set once in the
 * constructor, so callers reach them without further lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of res/layout/fragment_splash.xml. SplashFragment.onCreateView looks them up and builds
 * the binding itself.
 */
public final class SplashBinding {
    /**
     * rootView is the layout's root; the other five fields are views found within it.
     */
    public final ConstraintLayout rootView;
    public final TextView appNameTextView;
    public final TextView copyrightTextView;
    public final ImageView logoImageView;
    public final TextView storeNameTextView;
    public final TextView versionTextView;

    /**
     * Each argument is stored unchanged, null included; the constructor does no lookups or checks
     * of its own.
     */
    public SplashBinding(ConstraintLayout rootView, TextView appNameTextView, TextView copyrightTextView,
                         ImageView logoImageView, TextView storeNameTextView, TextView versionTextView) {
        this.rootView = rootView;
        this.appNameTextView = appNameTextView;
        this.copyrightTextView = copyrightTextView;
        this.logoImageView = logoImageView;
        this.storeNameTextView = storeNameTextView;
        this.versionTextView = versionTextView;
    }
}
