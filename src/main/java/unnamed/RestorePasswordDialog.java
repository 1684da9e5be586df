/*
 * Dialog fragment that asks for an email and requests a password-reset email through the view
 * model's repository. onCreateView inflates the layout and builds the binding. onViewCreated
 * prefills the email from the arguments and wires the keyboard action and the send button.
 * onSendPasswordClicked validates the email, shows any error, and starts the request only when the
 * error view ends up hidden, then observes the request's result LiveData. The error text is saved
 * into the retained state map on pause and shown again when the view is created. Every method that
 * reads the binding depends on onCreateView having run first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordViewModel;

import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.TransitionSet;

public final class RestorePasswordDialog extends BaseDialogFragment {
    public static final int NO_ID = 0;
    /**
     * Lazy, so the view model is looked up only when first read in onSendPasswordClicked.
     */
    public final Lazy viewModel;
    /**
     * Set in onActivityCreated; null unless the parent fragment implements
     * RestorePasswordListener.
     */
    public RestorePasswordListener listener;
    /**
     * Null until onCreateView; each read re-checks it and throws
     * UninitializedPropertyAccessException when it is unset.
     */
    public DialogRestorePasswordBinding binding;

    public RestorePasswordDialog() {
        // Resolves the view model on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (RestorePasswordViewModel) MiscUtils.getFragmentViewModel(RestorePasswordDialog.this, RestorePasswordViewModel.class, null, 2);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    // Locks the inputs while a request runs and animates the change.
    public static final void setInputsEnabled(RestorePasswordDialog fragment, boolean loading) {
        // loading true disables the email field and send button, and false enables them. Each step
        // reloads fragment.binding and checks it again.
        boolean enabled = !loading;
        DialogRestorePasswordBinding currentBinding = fragment.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.emailEditText.setEnabled(enabled);
        currentBinding = fragment.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.sendButton.setEnabled(enabled);
        currentBinding = fragment.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fade and slide transitions animate changes under dialogLayout;
        // InputsTransitionListener is given the fragment and the loading flag.
        InputsTransitionListener transitionListener = new InputsTransitionListener(fragment, loading);
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setInterpolator(AnimationConstants.INTERPOLATOR);
        transitionSet.addTransition(new FadeTransition());
        transitionSet.addTransition(new SlideTransition());
        MiscUtils.beginTransitionWithDefaults(currentBinding.dialogLayout, transitionSet, false, transitionListener, 4);
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the root ConstraintLayout becomes the dialog's
        // view.
        View view = inflater.inflate(R.layout.dialog_restore_password, null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that is absent; e.g. if sendButton is missing, the message names R.id.sendButton.
        int missingId = R.id.emailEditText;
        EditText emailEditText = (EditText)view.findViewById(R.id.emailEditText);
        if(emailEditText != null) {
            missingId = R.id.emailErrorTextView;
            TextView emailErrorTextView = (TextView)view.findViewById(R.id.emailErrorTextView);
            if(emailErrorTextView != null) {
                missingId = R.id.emailHintTextView;
                TextView emailHintTextView = (TextView)view.findViewById(R.id.emailHintTextView);
                if(emailHintTextView != null) {
                    missingId = R.id.sendButton;
                    Button sendButton = (Button)view.findViewById(R.id.sendButton);
                    if(sendButton != null) {
                        missingId = R.id.titleTextView;
                        TextView titleTextView = (TextView)view.findViewById(R.id.titleTextView);
                        if(titleTextView != null) {
                            // The root ConstraintLayout is passed twice, once as the binding root
                            // and once as dialogLayout.
                            DialogRestorePasswordBinding inflatedBinding = new DialogRestorePasswordBinding(((ConstraintLayout)view), ((ConstraintLayout)view), emailEditText, emailErrorTextView, emailHintTextView, sendButton, titleTextView);
                            Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater)");
                            this.binding = inflatedBinding;
                            DialogRestorePasswordBinding currentBinding = this.binding;
                            if(currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return ((ConstraintLayout)currentBinding.dialogLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void onSendPasswordClicked(View view) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DialogRestorePasswordBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error text comes from validating the current field content and is handed to
        // showErrorText for the error view.
        String error = AppUtilsKt.validateEmail(context, currentBinding.emailEditText.getText().toString());
        DialogRestorePasswordBinding errorBinding = this.binding;
        if(errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView errorView = errorBinding.emailErrorTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.emailErrorTextView");
        UiMessages.showErrorText(error, errorView);
        currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Validity is read back from the view: the request starts only when emailErrorTextView is
        // GONE (8) after showErrorText.
        if(currentBinding.emailErrorTextView.getVisibility() == 8) {
            currentBinding = this.binding;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String email = currentBinding.emailEditText.getText().toString();
            RestorePasswordViewModel restorePasswordViewModel = (RestorePasswordViewModel)this.viewModel.getValue();
            Objects.requireNonNull(restorePasswordViewModel);
            Intrinsics.checkNotNullParameter(email, "email");
            // A new LiveData per click carries this request's state, and the doOnSubscribe,
            // success and error consumers all receive it.
            MutableLiveData result = new MutableLiveData();
            // The request runs on AppSchedulers.io and its signals are delivered on
            // AppSchedulers.main.
            Disposable disposable = restorePasswordViewModel.repository.sendPasswordResetEmail(email).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultCompletionConsumer(result)).subscribe(new EmptySuccessRunnable(result), new FailureResultConsumer(result));
            Disposable[] disposables = new Disposable[1];
            Intrinsics.checkNotNullExpressionValue(disposable, "it");
            disposables[0] = disposable;
            // The disposable is registered with the view model through addDisposables rather than
            // kept by the dialog.
            restorePasswordViewModel.addDisposables(disposables);
            // The observer is bound to the view lifecycle owner, so it is removed when the view is
            // destroyed; each click adds another LiveData and observer.
            result.observe(getViewLifecycleOwner(), new LatestValueObserver(new RestorePasswordDialogStateObserver(this)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean errorVisible = false;
        Map<String, Object> stateMap = this.getRetainedState();
        DialogRestorePasswordBinding currentBinding = this.binding;
        Object errorText = null;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView errorView = currentBinding.emailErrorTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.emailErrorTextView");
        // 0 is VISIBLE; when the error is not visible, null is stored under email_error, and
        // onViewCreated later passes that null to showErrorText.
        if(errorView.getVisibility() == 0) {
            errorVisible = true;
        }
        if(errorVisible) {
            DialogRestorePasswordBinding visibleBinding = this.binding;
            if(visibleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            errorText = visibleBinding.emailErrorTextView.getText().toString();
        }
        stateMap.put("email_error", errorText);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MiscUtils.setTouchListenerRecursively(view);
        DialogRestorePasswordBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Missing arguments or a missing email key set null, which leaves the field empty.
        currentBinding.emailEditText.setText((this.getArguments() == null ? null : this.getArguments().getString("email")));
        currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.emailEditText.setOnEditorActionListener(new EmailEditorActionListener(this));
        currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.sendButton.setOnClickListener(new RestorePasswordSendClickListener(this));
        // Runs only when some state was retained, e.g. after onPause stored email_error.
        if(!this.getRetainedState().isEmpty()) {
            String error = (String)this.getRetainedState().get("email_error");
            DialogRestorePasswordBinding errorBinding = this.binding;
            if(errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView errorView = errorBinding.emailErrorTextView;
            Intrinsics.checkNotNullExpressionValue(errorView, "binding.emailErrorTextView");
            UiMessages.showErrorText(error, errorView);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment parentFragment = this.getParentFragment();
        // Only the parent fragment is checked; the hosting activity never becomes the listener.
        this.listener = (parentFragment instanceof RestorePasswordListener ? ((RestorePasswordListener)parentFragment) : null);
    }

    public interface RestorePasswordListener {
        void onPasswordRestored();
    }
}
