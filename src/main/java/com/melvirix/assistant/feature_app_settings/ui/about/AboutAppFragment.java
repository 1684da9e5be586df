/*
 * Shows an about screen. onCreateView inflates the layout, looks up each of its ten child views by
 * ID and wraps them with the root in a binding; onViewCreated then reads that binding, so it must
 * run afterwards. onViewCreated wires the toolbar's navigation button and title through one
 * ToolbarHelper, fills the version line, and hands the fragment to click listeners on three
 * images. showMessage opens a URL in a custom tab using the view's context, and on an
 * ExpectedException it logs the error and shows a localized error snackbar; openUrl simply
 * delegates to it.
 */
package com.melvirix.assistant.feature_app_settings.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;

import unnamed.AboutAppClickListener;
import unnamed.AboutTwitterClickListener;
import unnamed.AppUtils;
import unnamed.FacebookLinkClickListener;
import unnamed.FragmentAboutAppBinding;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.ToolbarNavigationListener;
import unnamed.StateSavingFragment;
import unnamed.StringUtils;
import unnamed.ToolbarHelper;
import unnamed.UiMessages;

public final class AboutAppFragment extends StateSavingFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreateView, before the root is returned. onViewCreated dereferences it,
     * so it is null until the view has been created.
     */
    public FragmentAboutAppBinding binding;
    /**
     * One helper instance serves both toolbar lookups in onViewCreated: the navigation listener
     * and the title text.
     */
    public final ToolbarHelper toolbarDelegate = new ToolbarHelper();

    public AboutAppFragment() {
        super();
    }

    /**
     * Returns without doing anything when getView is null, because both the context for the custom
     * tab and the snackbar's host view come from it. Only ExpectedException is caught: its message
     * resource is found through getExpectedErrorResId and shown in an error-colored snackbar. Any
     * other exception escapes to the caller.
     */
    public final void showMessage(String url) {
        View view = this.getView();
        if (view != null) {
            try {
                // never runs; lets the catch below compile
                if (false) {
                    throw (ExpectedException) null;
                }
                // The context is taken from the view rather than the fragment, so it belongs to
                // the same view that would host the snackbar.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                AppUtils.openCustomTab(context, url);
            } catch (ExpectedException e) {
                Timber.e(e);
                String message = this.getString(AppUtils.getExpectedErrorResId(e));
                Intrinsics.checkNotNullExpressionValue(message, "getString(localizedErrorMessage(e))");
                UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }

        }
    }

    /** Opens url the way showMessage does (the social links of the screen). */
    public final void openUrl(String url) {
        showMessage(url);
    }

    /**
     * The container is not used. The layout is inflated with a null parent and attachToRoot false,
     * so nothing is attached here; the returned root is what the fragment host attaches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflates the layout and binds its views, failing on the first missing one
        View view = inflater.inflate(R.layout.fragment_about_app, null, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null and
        // control falls out of the nesting, it still names that view. For example, a layout
        // lacking logoImageView reaches the throw with missingId equal to R.id.logoImageView.
        int missingId = R.id.appNameTextView;
        TextView appNameTextView = (TextView) view.findViewById(R.id.appNameTextView);
        if (appNameTextView != null) {
            missingId = R.id.barrier;
            Barrier barrier = (Barrier) view.findViewById(R.id.barrier);
            if (barrier != null) {
                missingId = R.id.copyrightTextView;
                TextView copyrightTextView = (TextView) view.findViewById(R.id.copyrightTextView);
                if (copyrightTextView != null) {
                    missingId = R.id.developedByImageView;
                    ImageView developedByImageView = (ImageView) view.findViewById(R.id.developedByImageView);
                    if (developedByImageView != null) {
                        missingId = R.id.facebookImageView;
                        ImageView facebookImageView = (ImageView) view.findViewById(R.id.facebookImageView);
                        if (facebookImageView != null) {
                            missingId = R.id.logoImageView;
                            ImageView logoImageView = (ImageView) view.findViewById(R.id.logoImageView);
                            if (logoImageView != null) {
                                missingId = R.id.messageTextView;
                                TextView messageTextView = (TextView) view.findViewById(R.id.messageTextView);
                                if (messageTextView != null) {
                                    missingId = R.id.storeNameTextView;
                                    TextView storeNameTextView = (TextView) view.findViewById(R.id.storeNameTextView);
                                    if (storeNameTextView != null) {
                                        missingId = R.id.twitterImageView;
                                        ImageView twitterImageView = (ImageView) view.findViewById(R.id.twitterImageView);
                                        if (twitterImageView != null) {
                                            missingId = R.id.versionTextView;
                                            TextView versionTextView = (TextView) view.findViewById(R.id.versionTextView);
                                            if (versionTextView != null) {
                                                // The cast requires the layout's root element to be
                                                // a ConstraintLayout; any other root type fails here
                                                // with ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                FragmentAboutAppBinding binding = new FragmentAboutAppBinding(root,
                                                        appNameTextView, barrier, copyrightTextView, developedByImageView,
                                                        facebookImageView, logoImageView, messageTextView,
                                                        storeNameTextView, twitterImageView, versionTextView);
                                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                                // Stored before returning, so the later
                                                // onViewCreated call finds every bound view
                                                // non-null.
                                                this.binding = binding;
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric ID into its
        // resource name for the message, and the NullPointerException stops view creation.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs after onCreateView, so binding is already set. The toolbar is set up first, then the
     * version line, then the image listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarHelper delegate = this.toolbarDelegate;
        delegate.getToolbar(this).setNavigationOnClickListener(new ToolbarNavigationListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        ToolbarHelper delegate2 = this.toolbarDelegate;
        delegate2.getTitleView(this).setText(R.string.about_app);

        TextView versionTextView = this.binding.versionTextView;
        String value = this.getString(R.string.version);
        // The three values fill the three %s slots of the pattern, and the 3 passed along matches
        // the array length. If R.string.version reads Version, the text shown is Version 1.2.1
        // release.
        Object[] array = new Object[]{value, "1.2.1", "release"};
        StringUtils.setFormattedText(array, 3, "%s %s %s", "java.lang.String.format(this, *args)", versionTextView);

        // Each image gets its own listener object, and each listener is constructed with this
        // fragment.
        this.binding.developedByImageView.setOnClickListener(new AboutAppClickListener(this));
        this.binding.facebookImageView.setOnClickListener(new FacebookLinkClickListener(this));
        this.binding.twitterImageView.setOnClickListener(new AboutTwitterClickListener(this));
    }
}
