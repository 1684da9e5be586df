/*
 * Shows the restore-password screen: an e-mail field prefilled from the navigation argument, a
 * send button and a sign-up link, all bound by hand in onCreateView. Pressing send logs an
 * analytics event and validates the address locally. Only when no error is left visible does it
 * ask the lazily created view model's auth repository to send a reset e-mail, feeding the outcome
 * through a LiveData to the retrying state observer. setLoading disables the inputs and animates
 * the layout while a request is in flight. A visible e-mail error is stored in the saved
 * attributes on pause and shown again when the view is rebuilt.
 */
package com.melvirix.assistant.ui.auth.restorePassword;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.prestashop.R;

import java.util.Map;
import java.util.Objects;

import unnamed.AnimationConstants;
import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AppUtils;
import unnamed.UiTransitionsKt;
import unnamed.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentRestorePasswordBinding;
import unnamed.LoadingStateTransitionCallback;
import unnamed.RestorePasswordClickListener;
import unnamed.RestorePasswordNavigationClickListener;
import unnamed.RestorePasswordContract;
import unnamed.RestorePasswordEditorListener;
import unnamed.RestorePasswordFragmentArgs;
import unnamed.ResultCompletionConsumer;
import unnamed.RestorePasswordStateHandler;
import unnamed.Result2;
import unnamed.ResultErrorConsumer7;
import unnamed.AppSchedulers;
import unnamed.OpenSignUpClickListener;
import unnamed.SnackbarHelper;
import unnamed.StateSavingFragment;
import kotlin.LazyKt;
import unnamed.ToolbarHelper;
import androidx.transition.TransitionSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Slide;

public final class RestorePasswordFragment extends StateSavingFragment implements RestorePasswordContract.Callbacks {
    public static final int DEFAULT_VALUE;

    /**
     * Set in onCreateView; every access below checks it and throws
     * UninitializedPropertyAccessException while it is still null, so these methods must run after
     * the view has been created.
     */
    public FragmentRestorePasswordBinding binding;

    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Resolved on the first getValue() call, which in this class happens inside onSendClicked;
     * AppUtils.getFragmentViewModel supplies the instance for this fragment.
     */
    public final Lazy<RestorePasswordViewModel> viewModel = LazyKt.lazy(new Function0<RestorePasswordViewModel>() {
        @Override
        public RestorePasswordViewModel invoke() {
            return (RestorePasswordViewModel) AppUtils.getFragmentViewModel(RestorePasswordFragment.this, RestorePasswordViewModel.class, null, 2);
        }
    });

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Static entry that takes the fragment explicitly. A true isLoading disables the e-mail field,
     * the send button and the sign-up link, so they take no input while a request runs; false
     * re-enables them. The layout change is then animated with the callback attached.
     */
    public static final void setLoading(RestorePasswordFragment fragment, boolean isLoading) {
        boolean enabled = !isLoading;
        FragmentRestorePasswordBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emailEditText.setEnabled(enabled);
        FragmentRestorePasswordBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.sendButton.setEnabled(enabled);
        FragmentRestorePasswordBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.signUpView.setEnabled(enabled);
        LoadingStateTransitionCallback callback = new LoadingStateTransitionCallback(fragment, isLoading);
        FragmentRestorePasswordBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout contentLayout = binding4.contentLayout;
        // ChangeBounds, Fade and Slide run together for AnimationConstants.DURATION, so views that
        // move, appear or slide during the loading switch animate as one transition.
        TransitionSet transition = new TransitionSet();
        transition.setDuration(AnimationConstants.DURATION);
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new Fade());
        transition.addTransition(new Slide());
        AppUtils.beginTransition(contentLayout, transition, true, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment returns the root and the
        // framework attaches it.
        View view = inflater.inflate(R.layout.fragment_restore_password, null, false);
        // missingId is set before each lookup, so when a lookup returns null it still holds the ID
        // of the first absent view for the error below.
        int missingId;
        missingView:
        {
            missingId = R.id.barrier2;
            Barrier barrier = (Barrier) view.findViewById(missingId);
            if (barrier == null) {
                break missingView;
            }
            missingId = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(missingId);
            if (contentLayout == null) {
                break missingView;
            }
            missingId = R.id.emailEditText;
            EditText emailEditText = (EditText) view.findViewById(missingId);
            if (emailEditText == null) {
                break missingView;
            }
            missingId = R.id.emailErrorTextView;
            TextView emailErrorTextView = (TextView) view.findViewById(missingId);
            if (emailErrorTextView == null) {
                break missingView;
            }
            missingId = R.id.hintTextView;
            TextView hintTextView = (TextView) view.findViewById(missingId);
            if (hintTextView == null) {
                break missingView;
            }
            missingId = R.id.placeholderImageView;
            ImageView placeholderImageView = (ImageView) view.findViewById(missingId);
            if (placeholderImageView == null) {
                break missingView;
            }
            missingId = R.id.sendButton;
            Button sendButton = (Button) view.findViewById(missingId);
            if (sendButton == null) {
                break missingView;
            }
            missingId = R.id.signUpHintTextView;
            TextView signUpHintTextView = (TextView) view.findViewById(missingId);
            if (signUpHintTextView == null) {
                break missingView;
            }
            missingId = R.id.signUpLayout;
            ConstraintLayout signUpLayout = (ConstraintLayout) view.findViewById(missingId);
            if (signUpLayout == null) {
                break missingView;
            }
            missingId = R.id.signUpTextView;
            TextView signUpTextView = (TextView) view.findViewById(missingId);
            if (signUpTextView == null) {
                break missingView;
            }
            missingId = R.id.space1;
            Space space1 = (Space) view.findViewById(missingId);
            if (space1 == null) {
                break missingView;
            }
            missingId = R.id.space2;
            Space space2 = (Space) view.findViewById(missingId);
            if (space2 == null) {
                break missingView;
            }
            missingId = R.id.space3;
            Space space3 = (Space) view.findViewById(missingId);
            if (space3 == null) {
                break missingView;
            }
            missingId = R.id.space4;
            Space space4 = (Space) view.findViewById(missingId);
            if (space4 == null) {
                break missingView;
            }
            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            FragmentRestorePasswordBinding inflate = new FragmentRestorePasswordBinding(root, barrier, contentLayout,
                    emailEditText, emailErrorTextView, hintTextView, placeholderImageView, sendButton,
                    signUpHintTextView, signUpLayout, signUpTextView, space1, space2, space3, space4);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            this.binding = inflate;
            return root;
        }
        // Reached only through break missingView; getResourceName turns the failing ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppUtils.setTouchListenerRecursively(view);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // The shared toolbar is set up for this screen with a close icon, the restore-password
        // title and a navigation click handled by RestorePasswordNavigationClickListener.
        toolbarHelper.getToolbar(this).setNavigationIcon(R.drawable.ic_close);
        Intrinsics.checkNotNullParameter(this, "<this>");
        toolbarHelper.getTitleView(this).setText(R.string.restore_password);
        Intrinsics.checkNotNullParameter(this, "<this>");
        toolbarHelper.getToolbar(this).setNavigationOnClickListener(new RestorePasswordNavigationClickListener(this));
        FragmentRestorePasswordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup contentLayout = binding.contentLayout;
        // A LayoutTransition on contentLayout animates children appearing or disappearing, such as
        // the error text switching between shown and gone.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(AnimationConstants.DURATION);
        contentLayout.setLayoutTransition(transition);
        FragmentRestorePasswordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding2.emailEditText;
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        arguments.setClassLoader(RestorePasswordFragmentArgs.class.getClassLoader());
        // The key must exist even if its value is null; a missing key fails at once with
        // IllegalArgumentException instead of leaving the field silently empty.
        if (!arguments.containsKey("alreadyTypedEmail")) {
            throw new IllegalArgumentException("Required argument \"alreadyTypedEmail\" is missing and does not have an android:defaultValue");
        }
        editText.setText(arguments.getString("alreadyTypedEmail"));
        FragmentRestorePasswordBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The keyboard action, the send button and the sign-up link each get a listener that wraps
        // this fragment.
        binding3.emailEditText.setOnEditorActionListener(new RestorePasswordEditorListener(this));
        FragmentRestorePasswordBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.sendButton.setOnClickListener(new RestorePasswordClickListener(this));
        FragmentRestorePasswordBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.signUpView.setOnClickListener(new OpenSignUpClickListener(this));
        // Within this class, attributes is written only in onPause, so on first display nothing is
        // restored. When the view is rebuilt, the saved error text is shown again, or null if no
        // error was visible at pause.
        if (!getAttributes().isEmpty()) {
            String str = (String) getAttributes().get("email_error");
            FragmentRestorePasswordBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding6.emailErrorTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.emailErrorTextView");
            SnackbarHelper.showErrorText(str, textView);
        }
    }

    /**
     * Runs in a fixed order: analytics event, local validation, then the network request only if
     * validation left the error view gone. The event is logged on every press, including presses
     * with invalid input.
     */
    public final void onSendClicked(final View view) {
        AppComponent component = AppHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_SEND_RESET_PASSWORD_LINK);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FragmentRestorePasswordBinding binding = this.binding;
        if (binding != null) {
            // validateEmail's result goes to showErrorText, which sets the error view's
            // visibility; the visibility check below is what gates the request.
            String validateEmail = AppUtilsKt.validateEmail(requireContext, binding.emailEditText.getText().toString());
            FragmentRestorePasswordBinding binding2 = this.binding;
            if (binding2 != null) {
                TextView textView = binding2.emailErrorTextView;
                SnackbarHelper.showErrorText(validateEmail, textView);
                FragmentRestorePasswordBinding binding3 = this.binding;
                if (binding3 != null) {
                    // 8 is View.GONE; an error view that is VISIBLE or INVISIBLE stops here
                    // without sending anything.
                    if (binding3.emailErrorTextView.getVisibility() == 8) {
                        FragmentRestorePasswordBinding binding4 = this.binding;
                        if (binding4 != null) {
                            String obj = binding4.emailEditText.getText().toString();
                            RestorePasswordViewModel viewModel = this.viewModel.getValue();
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(obj, "email");
                            // A fresh LiveData for each press, so the new observer never receives
                            // a state left over from an earlier request.
                            MutableLiveData latestValueLiveData = new MutableLiveData();
                            // The call runs on the io scheduler and its result is delivered on
                            // main, which is why setValue, a main-thread-only method, can be used
                            // in the success lambda. Success posts Success(Unit), and errors go to
                            // ResultErrorConsumer7.
                            Disposable d = viewModel.repository.sendPasswordResetEmail(obj).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultCompletionConsumer(latestValueLiveData)).subscribe(() -> latestValueLiveData.setValue(new Result2.Success<>(kotlin.Unit.INSTANCE)), new ResultErrorConsumer7(latestValueLiveData));
                            Intrinsics.checkNotNullExpressionValue(d, "it");
                            // The disposable is handed to the view model, so the subscription is
                            // held by it rather than by this view.
                            viewModel.addDisposables(d);
                            // observeStateAndRetry watches the new LiveData through
                            // RestorePasswordStateHandler, which is given this fragment.
                            observeStateAndRetry(latestValueLiveData, new RestorePasswordStateHandler(this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // During the slide-up and slide-down animations the view is raised to translationZ 1
            // so it draws above its siblings; any other animation resets it to 0. Returning null
            // leaves the animation itself to the framework, which loads nextAnim.
            view.setTranslationZ((nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_up || nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_down) ? 1.0f : 0.0f);
            return null;
        }
        return null;
    }

    // Keeps the shown e-mail error so it can be restored when the view is recreated
    @Override
    public void onPause() {
        super.onPause();
        Map<String, Object> attributes = getAttributes();
        FragmentRestorePasswordBinding binding = this.binding;
        String emailError = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View errorView = binding.emailErrorTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.emailErrorTextView");
        // Only a VISIBLE error is kept; a gone or invisible one stores null, which overwrites any
        // earlier error so it is not restored later.
        if (errorView.getVisibility() == View.VISIBLE) {
            FragmentRestorePasswordBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            emailError = binding2.emailErrorTextView.getText().toString();
        }
        attributes.put("email_error", emailError);
    }

    @Override
    public void navigateBack() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // navigateUp pops this destination on the fragment's own NavController; this is the
        // Callbacks route back.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen view is logged only while an activity is attached; with none, nothing is
        // recorded.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppComponent component = AppHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().getAnalytics().logScreenView(activity, ScreenName.RESTORE_PASSWORD);
        }
    }
}
