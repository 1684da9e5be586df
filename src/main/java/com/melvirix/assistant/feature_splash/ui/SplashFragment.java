/*
 * Splash screen fragment that inflates a fixed layout, shows a version label and starts a user
 * check through its view model. onCreateView builds the binding from five child views, and
 * onViewCreated fills the version text. onActivityCreated gets the view model lazily through
 * ViewModelInitializer, runs SplashUserCheckAction on the model's events stream and observes that
 * same stream with SplashStateObserver. navigateNext chooses a main or wizard destination from the
 * sign-in flag, a version comparison and whether connections exist. splashModule must be assigned
 * before the view model is first read or navigateNext runs; every reader throws if it is null.
 */
package com.melvirix.assistant.feature_splash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;
import unnamed.Result2;
import unnamed.SplashBinding;
import unnamed.SplashModule;
import unnamed.SplashResetLambda;
import unnamed.SplashStateObserver;
import unnamed.SplashUserCheckAction;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;

public final class SplashFragment extends StateSavingFragment {

    /**
     * Assigned in onCreateView; onViewCreated reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SplashBinding binding;
    /**
     * Supplies the activity initializer, saved and current versions, navigation directions,
     * connections flag and view-model factory; each read checks it for null and throws.
     */
    public SplashModule splashModule;
    /**
     * The fragment is passed twice: once as the owner of the view-model store, once as the holder
     * of splashModule. Nothing is created until the first getValue in onActivityCreated.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(
            new ViewModelInitializer(this, this)
    );

    // Picks the next destination once the user check has finished.
    public static final void navigateNext(SplashFragment fragment, boolean isSignedIn) {
        // Signed-in users first get the module's activity initializer run on the host activity;
        // this is skipped when the fragment has no activity, and navigation still follows.
        if (isSignedIn) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                SplashModule module = fragment.splashModule;
                if (module == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }
                module.activityInitializer.invoke(activity);
            }
        }
        SplashModule module = fragment.splashModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
        // When the saved version is behind the current one, the target is always main with the
        // sign-in flag as its argument, whatever hasConnections is; for example saved 3, current
        // 4, signed out gives navigateToMainWithArgs(false). Otherwise the branch below is used.
        if (module.savedVersion < module.currentVersion) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            // Throws IllegalStateException if the fragment is not hosted under a NavController.
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            SplashModule currentModule = fragment.splashModule;
            if (currentModule == null) {
                Intrinsics.throwUninitializedPropertyAccessException("module");
                throw null;
            }
            controller.navigate(currentModule.directions.navigateToMainWithArgs(isSignedIn));
        } else {
            NavController controller;
            NavDirections directions;
            // Same versions: signed-in users go to main when connections exist and to the wizard
            // when none do; signed-out users go to the wizard with argument true.
            if (isSignedIn) {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                SplashModule currentModule = fragment.splashModule;
                if (currentModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }
                directions = currentModule.hasConnections ? currentModule.directions.navigateToMain() : currentModule.directions.navigateToWizard();
            } else {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                SplashModule currentModule = fragment.splashModule;
                if (currentModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("module");
                    throw null;
                }
                directions = currentModule.directions.navigateToWizardWithArgs(true);
            }
            controller.navigate(directions);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without a parent; the returned root is what the fragment host attaches.
        View view = inflater.inflate(R.layout.fragment_splash, null, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that is absent. For example, if the logo is missing, the message carries the
        // logoImageView resource name.
        int missingId = R.id.appNameTextView;
        TextView appNameTextView = (TextView) view.findViewById(R.id.appNameTextView);
        if (appNameTextView != null) {
            missingId = R.id.copyrightTextView;
            TextView copyrightTextView = (TextView) view.findViewById(R.id.copyrightTextView);
            if (copyrightTextView != null) {
                missingId = R.id.logoImageView;
                ImageView logoImageView = (ImageView) view.findViewById(R.id.logoImageView);
                if (logoImageView != null) {
                    missingId = R.id.storeNameTextView;
                    TextView storeNameTextView = (TextView) view.findViewById(R.id.storeNameTextView);
                    if (storeNameTextView != null) {
                        missingId = R.id.versionTextView;
                        TextView versionTextView = (TextView) view.findViewById(R.id.versionTextView);
                        if (versionTextView != null) {
                            // Assumes the layout root is a ConstraintLayout; any other root fails
                            // the cast.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            SplashBinding newBinding = new SplashBinding(rootLayout, appNameTextView, copyrightTextView,
                                    logoImageView, storeNameTextView, versionTextView);
                            Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater)");
                            this.binding = newBinding;
                            if (newBinding != null) {
                                return rootLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs on every view creation, before the binding is read.
        SplashResetLambda.INSTANCE.invoke(this);


        SplashBinding splashBinding = binding;
        if (splashBinding != null) {
            TextView textView = splashBinding.versionTextView;
            // The version view shows the shortened version label and the version joined by a
            // space, for example "<label> 1.2.1". The 2 is the number of format arguments.
            StringUtils2.setFormattedText(new Object[]{getString(R.string.version_shortened), "1.2.1"}, 2, "%s %s", "java.lang.String.format(this, *args)", textView);
            return;
        }
        // Reached only if onCreateView did not set the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first read of the lazy runs ViewModelInitializer, so splashModule must already be
        // set at this point.
        SplashViewModel viewModel = (SplashViewModel) this.viewModelLazy.getValue();
        MutableLiveData<Result2<Boolean>> events = viewModel.getEvents();
        // The same events object goes to both calls, so the check's result and the observer share
        // one MutableLiveData. getEvents returns the same instance on every call because of the
        // lazy in the view model.
        viewModel.perform(events, new SplashUserCheckAction(viewModel));
        observeState(events, new SplashStateObserver(this));
    }
}
