/*
 * Shows the signed-in user's profile, with the email and the display names linked through Facebook
 * and Google, or a placeholder when nobody is signed in. onCreateView builds the view binding by
 * hand from required child views, and onViewCreated fills in the toolbar, the texts and the
 * sign-out click handling from it, so binding must be set before any other member reads it.
 * Sign-out progress is shown by disabling the sign-out row and animating the layout change, and
 * the view model is created lazily on first access.
 */
package com.melvirix.assistant.ui.profile.viewProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.AnimationConstants;
import kotlin.LazyKt;
import unnamed.FadeTransition;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.UserInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ViewProfileMenuListener;
import unnamed.MiscUtils;
import unnamed.ProfileNavigateUpListener;
import unnamed.ScaleTransition;
import unnamed.SignOutAnimationCallback;
import unnamed.SlideTransition;
import unnamed.StateSavingFragment;
import unnamed.ToolbarHelper;
import androidx.transition.TransitionSet;
import unnamed.ViewProfileBinding;
import unnamed.ViewProfileClickListener;

public final class ViewProfileFragment extends StateSavingFragment {
    /**
     * Supplies this fragment's toolbar and title view; getToolbar goes through it on every call.
     */
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * The view model is created on the first getValue through ViewModelProviderLambda, not when
     * the fragment is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelProviderLambda());
    /**
     * Set only in onCreateView; every reader checks it and throws an uninitialized-property error
     * while it is still null.
     */
    public ViewProfileBinding binding;

    public static final int defaultValue = 0;

    /**
     * Static, so other classes can drive it with the fragment. The enabled flag is set before the
     * transition begins, so the sign-out row stops taking taps at once rather than after the
     * animation.
     */
    public static final void showSignOutProgress(ViewProfileFragment fragment, boolean inProgress) {
        ViewProfileBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.signOutView.setEnabled(!inProgress);
        ViewProfileBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ConstraintLayout root = binding1.root;
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setInterpolator(AnimationConstants.INTERPOLATOR);
        transitionSet.addTransition(new FadeTransition());
        transitionSet.addTransition(new SlideTransition());
        transitionSet.addTransition(new ScaleTransition());
        // Animates the layout change; the callback applies the new progress state
        MiscUtils.beginDelayedTransition(root, transitionSet, false, new SignOutAnimationCallback(fragment, inProgress), 4);
    }

    /** The sign-out animation of ViewProfileStateHandler (the same as showSignOutProgress). */
    public static final void animateSignOutButton(ViewProfileFragment fragment, boolean inProgress) {
        showSignOutProgress(fragment, inProgress);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, because the fragment framework adds the
        // returned root to the container; with a null parent, the root's own layout_ attributes
        // are not turned into layout params.
        View view = inflater.inflate(R.layout.fragment_view_profile, null, false);
        // Each lookup fails at once with the missing view's resource name, so a layout lacking any
        // of these ids breaks here rather than on first use.
        TextView authProvidersHintTextView = findRequiredView(view, R.id.authProvidersHintTextView);
        Group contentGroup = findRequiredView(view, R.id.contentGroup);
        // The layout's root must be a ConstraintLayout or this cast throws; the same object is
        // passed to the binding both as its root and as a child field.
        ConstraintLayout layout = (ConstraintLayout) view;
        View divider1 = findRequiredView(view, R.id.divider1);
        View divider2 = findRequiredView(view, R.id.divider2);
        TextView emailHintTextView = findRequiredView(view, R.id.emailHintTextView);
        ImageView emailImageView = findRequiredView(view, R.id.emailImageView);
        TextView emailTextView = findRequiredView(view, R.id.emailTextView);
        TextView facebookHintTextView = findRequiredView(view, R.id.facebookHintTextView);
        ImageView facebookImageView = findRequiredView(view, R.id.facebookImageView);
        TextView facebookNameTextView = findRequiredView(view, R.id.facebookNameTextView);
        TextView googleHintTextView = findRequiredView(view, R.id.googleHintTextView);
        ImageView googleImageView = findRequiredView(view, R.id.googleImageView);
        TextView googleNameTextView = findRequiredView(view, R.id.googleNameTextView);
        Placeholder placeholder = findRequiredView(view, R.id.placeholder);
        ImageView signOutImageView = findRequiredView(view, R.id.signOutImageView);
        TextView signOutTextView = findRequiredView(view, R.id.signOutTextView);
        ConstraintLayout signOutView = findRequiredView(view, R.id.signOutView);

        ViewProfileBinding binding = new ViewProfileBinding(layout, authProvidersHintTextView, contentGroup, layout,
                divider1, divider2, emailHintTextView, emailImageView, emailTextView,
                facebookHintTextView, facebookImageView, facebookNameTextView,
                googleHintTextView, googleImageView, googleNameTextView,
                placeholder, signOutImageView, signOutTextView, signOutView);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Stored only after every view has been found, so binding never points to a half-built set
        // of views.
        this.binding = binding;
        return layout;
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is absent
    private static <T extends View> T findRequiredView(View root, int id) {
        // findViewById's generic result is taken as T without a check, so a view of the wrong type
        // only fails, with a ClassCastException, where the caller assigns it.
        T child = root.findViewById(id);
        if (child == null) {
            // getResourceName is reached only on failure, to name the id in the message; it throws
            // its own exception if the id is not a resource.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The content manager may be absent, and then neither the content and placeholder binding
        // nor the placeholder below is set up.
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            contentManager.bindViews(null, R.id.contentGroup, R.id.placeholder);
        }
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Each getToolbar call asks toolbarHelper again for this fragment's toolbar, which gets
        // the title, the menu and both listeners.
        toolbarHelper.getTitleView(this).setText(R.string.profile);
        getToolbar(this).inflateMenu(R.menu.fragment_view_profile);
        getToolbar(this).setNavigationOnClickListener(new ProfileNavigateUpListener(this));
        getToolbar(this).setOnMenuItemClickListener(new ViewProfileMenuListener(this));

        // The user is read straight from FirebaseAuth, not through the view model, so the screen
        // shows whoever is signed in when the view is created.
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            ViewProfileBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.emailTextView.setText(currentUser.getEmail());
            // Firebase's provider ids are used here. A provider that is not linked, or that has no
            // display name, shows the not_specified string; for example, a user linked only
            // through Google sees their Google name and not_specified for Facebook.
            UserInfo facebookProviderInfo = this.findProviderInfo("facebook.com");
            ViewProfileBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            String facebookName = facebookProviderInfo == null ? null : facebookProviderInfo.getDisplayName();
            binding1.facebookNameTextView.setText(facebookName == null ? this.getString(R.string.not_specified) : facebookName);
            UserInfo googleProviderInfo = this.findProviderInfo("google.com");
            ViewProfileBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            String googleName = googleProviderInfo == null ? null : googleProviderInfo.getDisplayName();
            binding2.googleNameTextView.setText(googleName == null ? this.getString(R.string.not_specified) : googleName);
        } else {
            // With no signed-in user the placeholder replaces the content, and the texts keep
            // their layout defaults.
            ContentManager contentManager1 = getContentManager();
            if (contentManager1 != null) {
                ContentManager.showPlaceholder(contentManager1, null, null, 1);
            }
        }

        ViewProfileBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Attached whether or not a user was found.
        binding3.signOutView.setOnClickListener(new ViewProfileClickListener(this));

    }

    /**
     * Returns the first provider entry whose id equals name, or null when nobody is signed in or
     * no entry matches. The current user is fetched again on each call, so
     * findProviderInfo("google.com") gives the Google entry only while that account is still
     * linked.
     */
    public final UserInfo findProviderInfo(String name) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            Iterable<?> providers = firebaseUser.getProviderData();
            if (providers != null) {
                for (Object provider : providers) {
                    if (Intrinsics.areEqual(((UserInfo) provider).getProviderId(), name)) {
                        return (UserInfo) provider;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The helper looks up the toolbar for the fragment argument, not for this; the callers here
     * pass this.
     */
    public Toolbar getToolbar(StateSavingFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return toolbarHelper.getToolbar(fragment);
    }

    /**
     * Factory behind the lazy viewModel; super(0) gives the Kotlin lambda an arity of zero to
     * match Function0.
     */
    final class ViewModelProviderLambda extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return (ViewProfileViewModel) MiscUtils.getFragmentViewModel(
                    ViewProfileFragment.this,
                    ViewProfileViewModel.class,
                    null,
                    2
            );
        }

        public ViewModelProviderLambda() {
            super(0);
        }
    }

}
