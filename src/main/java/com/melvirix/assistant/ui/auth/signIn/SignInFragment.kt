/*
 * Drives the sign-in screen: email and password sign-in, plus Facebook and Google sign-in
 * completed through activity results. Each sign-in runs as an RxJava chain on the IO scheduler and
 * posts Loading, Success or Failure into a fresh MutableLiveData on the main thread. It registers
 * its disposable with the view model and hands the live data to observeState with a callback.
 * Loading states disable every control and restyle them inside runWithContentTransition, and
 * cancelSignInProgress undoes whichever one is active. A social user with a verified email goes on
 * to the connections chain, and an unverified one gets EmailNotConfirmedDialog.
 */
package com.melvirix.assistant.ui.auth.signIn

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionSet
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.ChangeDrawableTransition
import unnamed.ChangeTextTransition
import unnamed.ConnectionsMapper
import unnamed.ConnectionsRestoreCallback
import unnamed.ConnectionsRestorer
import unnamed.EmailConfirmationDialog
import unnamed.EmailNotConfirmedDialog
import unnamed.SignInStateObserver
import unnamed.FacebookSignInClickListener
import unnamed.ForgotPasswordClickListener
import unnamed.FragmentSignInBinding
import unnamed.GoogleSignInClickListener
import unnamed.SignInPasswordVisibilityClickListener
import unnamed.ProviderCredentialHandler
import unnamed.ProviderErrorHandler
import unnamed.RecolorTransition
import unnamed.Result2
import unnamed.ScaleTransition
import unnamed.SchedulerProvider
import unnamed.SignInEditorActionListener
import unnamed.SignInFocusListener
import unnamed.SignInFragmentArgs
import unnamed.OpenSignUpClickListener
import unnamed.AuthResultUserMapper
import com.google.firebase.auth.AuthResult
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import unnamed.SkipAuthorizationDialog
import unnamed.StateSavingFragment
import unnamed.SyncConnectionsDialog
import unnamed.getFragmentViewModel
import unnamed.resolveThemeColor
import unnamed.setTouchListenerRecursively
import unnamed.showError
import unnamed.showErrorMessage
import unnamed.showPassword
import unnamed.toMaybe
import unnamed.validateEmail
import unnamed.validateNotEmpty
import unnamed.withContentTransition

/**
 * Upper bound for the email sign-in call, in milliseconds: 45000 ms = 45 s. If Firebase has not
 * answered by then, the chain fails with a timeout and the callback gets Result2.Failure.
 */
private const val FIREBASE_OPERATION_TIMEOUT = 45000L

/**
 * Implements the listener interfaces of four dialogs. Their callbacks either cancel the current
 * progress, show the confirmation dialog again, navigate on, or reset the form and jump to the
 * wizard.
 */
class SignInFragment : StateSavingFragment(), EmailNotConfirmedDialog.Listener,
    EmailConfirmationDialog.Listener, SyncConnectionsDialog.SyncResultListener,
    SkipAuthorizationDialog.Callback {

    /**
     * Set in onCreateView and not cleared in onDestroyView. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignInBinding
    /**
     * Created on first access and reused afterwards. Every sign-in chain reads its repositories
     * and registers its disposables through this one instance.
     */
    val viewModel: SignInViewModel by lazy { getFragmentViewModel(SignInViewModel::class.java) }
    /**
     * One instance is shared by the email and password fields, and onDestroyView detaches it from
     * both.
     */
    val focusChangeListener = SignInFocusListener(this)

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Screen tracking is skipped when no activity is attached.
        activity?.let { AppComponentHolder.component.components.analytics().trackScreen(it, ScreenName.SIGN_IN) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code identifies the provider that started the flow. Its id goes to
        // AuthStateCallback so that only that provider's button shows progress.
        val provider = AppComponentHolder.component.components.authProviders().getProviderId(requestCode)
        val model = viewModel
        val liveData = MutableLiveData<Result2<FirebaseUser>>()
        // Work runs on IO and results come back on the main thread, where setting liveData.value
        // is allowed. doOnSubscribe sits below observeOn but runs on the thread that calls
        // subscribe, so Loading is set from here before any result arrives.
        val disposable = model.socialAuthManager.handleActivityResult(requestCode, resultCode, data)
            .flatMap(ProviderCredentialHandler(model))
            .onErrorResumeNext(ProviderErrorHandler(model))
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .doOnSubscribe { liveData.value = Result2.Loading() }
            .subscribe({ liveData.value = Result2.Success(it) }, { liveData.value = Result2.Failure(it) })
        // The disposable is registered with the view model, not with the fragment or its view.
        model.addDisposables(disposable)
        // Each activity result creates a new live data and a new observation; earlier ones are not
        // reused.
        observeState(liveData, AuthStateCallback(provider, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTouchListenerRecursively()

        // Children of the content layout that appear, disappear or move are animated over
        // AnimationConstants.DURATION.
        binding.contentLayout.setLayoutTransition(LayoutTransition().apply {
            setDuration(AnimationConstants.DURATION)
        })
        binding.emailEditText.onFocusChangeListener = focusChangeListener
        binding.passwordEditText.onFocusChangeListener = focusChangeListener
        binding.passwordEditText.setOnEditorActionListener(SignInEditorActionListener(this))
        binding.showPasswordImageView.setOnClickListener(SignInPasswordVisibilityClickListener(this))
        binding.forgotPasswordTextView.setOnClickListener(ForgotPasswordClickListener(this))
        // The sign-in button calls onSignInClicked directly, while the other buttons get listener
        // objects holding this fragment.
        binding.signInButton.setOnClickListener { onSignInClicked(it) }
        binding.signUpButton.setOnClickListener(OpenSignUpClickListener(this))
        binding.facebookButton.setOnClickListener(FacebookSignInClickListener(this))
        binding.googleButton.setOnClickListener(GoogleSignInClickListener(this))

        with(binding.skipAuthorizationButton) {
            // The button is visible only when the navigation argument canSkipAuthorization is
            // true. requireArguments throws if the fragment has no arguments.
            visibility = if (SignInFragmentArgs.fromBundle(requireArguments()).canSkipAuthorization) View.VISIBLE else View.GONE
        }
        binding.skipAuthorizationButton.setOnClickListener { SkipAuthorizationDialog().show(childFragmentManager, null) }

        // Restore the errors and password visibility saved in onPause
        if (savedAttributes.isNotEmpty()) {
            // The keys mirror those written in onPause. An error stored as null is passed on as
            // null, the same value clearErrors passes to hide a view.
            showError(savedAttributes["email_error"] as String?, binding.emailErrorTextView)
            showError(savedAttributes["password_error"] as String?, binding.passwordErrorTextView)
            binding.passwordEditText.showPassword(binding.showPasswordImageView, savedAttributes["show_password"] as Boolean)
        }

    }

    override fun onLoginSuccess() {
        navigateAfterSignIn()
    }

    override fun onDismissed() {
        // A dismissal that arrives while the fragment is not resumed leaves the current progress
        // state untouched.
        if (isResumed) {
            cancelSignInProgress()
        }
    }

    /**
     * Same effect as a resumed dismissal, but with no isResumed check.
     */
    override fun onOkClicked() {
        cancelSignInProgress()
    }

    override fun onResumeClicked() {
        cancelSignInProgress()
    }

    override fun onWarningAccepted() {
        // Fields and errors are cleared before leaving for the wizard, which gets an empty Bundle
        // and no options or extras.
        resetForm()
        findNavController().navigate(R.id.toWizard, Bundle(), null, null)
    }

    override fun onResendRequested() {
        // A new dialog is created and shown on every request, with no tag.
        EmailConfirmationDialog().show(childFragmentManager, null)
    }

    override fun onDestroyView() {
        // Detached before super, so the fields stop calling the shared listener once the view is
        // torn down.
        binding.emailEditText.onFocusChangeListener = null
        binding.passwordEditText.onFocusChangeListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only a visible error is saved. A hidden one is stored as null, which onViewCreated hands
        // back to showError.
        savedAttributes["email_error"] =
            if (binding.emailErrorTextView.isVisible) binding.emailErrorTextView.text.toString() else null
        savedAttributes["password_error"] =
            if (binding.passwordErrorTextView.isVisible) binding.passwordErrorTextView.text.toString() else null
        // The password counts as shown only when inputType equals TYPE_CLASS_TEXT exactly; any
        // extra flag makes this false.
        savedAttributes["show_password"] =
            binding.passwordEditText.inputType == InputType.TYPE_CLASS_TEXT
    }

    fun onSignInClicked(view: View) {
        // The tap is tracked before validation, so it counts even when the fields are invalid.
        AppComponentHolder.component.components.analytics().trackContent(ContentType.TAPPED_SIGN_IN)
        validateEmail()
        // Both validators always run, so both error texts update even when the email already
        // failed.
        validatePassword()
        // Sign in only when both fields passed validation
        if (binding.emailErrorTextView.visibility == View.GONE && binding.passwordErrorTextView.visibility == View.GONE) {
            // Reached only when both error views are GONE after validation. The raw field text is
            // used without trimming.
            val email = binding.emailEditText.text.toString()
            val password = binding.passwordEditText.text.toString()
            val model = viewModel
            val liveData = MutableLiveData<Result2<Any>>()
            // An empty Maybe becomes ExpectedException with FAILED_TO_LOAD_USER_DATA, and the 45 s
            // timeout also ends in Failure. The explicit cast gives flatMap the Function from
            // AuthResult to a FirebaseUser source.
            val disposable = model.authRepository.firebaseAuth.signInWithEmailAndPassword(email, password)
                .toMaybe()
                .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)
                .switchIfEmpty(Single.error(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
                .flatMap(AuthResultUserMapper(model) as Function<AuthResult, SingleSource<FirebaseUser>>)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(SchedulerProvider.MAIN_THREAD)
                .doOnSubscribe { liveData.value = Result2.Loading() }
                .subscribe({ liveData.value = Result2.Success(it) }, { liveData.value = Result2.Failure(it) })
            model.addDisposables(disposable)
            // Unlike the social path, this result goes to SignInStateObserver instead of
            // AuthStateCallback.
            observeState(liveData, SignInStateObserver(this))
        }
    }

    fun validateEmail() {
        val enteredEmail = binding.emailEditText.text.toString()
        // The two-argument call resolves to the imported validateEmail, not to this member. Its
        // result decides whether showError shows or hides the email error view that
        // onSignInClicked checks.
        val error = validateEmail(requireContext(), enteredEmail)
        showError(error, binding.emailErrorTextView)
    }

    fun validatePassword() {
        val enteredPassword = binding.passwordEditText.text.toString()
        // Only emptiness is checked for the password; no length or format rule applies here.
        val error = validateNotEmpty(requireContext(), enteredPassword)
        showError(error, binding.passwordErrorTextView)
    }

    fun clearErrors() {
        showError(null, binding.emailErrorTextView)
        showError(null, binding.passwordErrorTextView)
    }

    fun navigateAfterSignIn() {
        // The skipped flag is cleared on every call, before the current user is checked.
        AppComponentHolder.component.components.preferences().setAuthorizationSkipped(false)
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        // Without a current user, the sync start and the host activity call are skipped, but the
        // form is still reset and navigation still happens.
        if (userId != null) {
            AppComponentHolder.component.components.firestoreManager().startSync(userId, true)
            (activity as HostActivity).onUserSignedIn()
        }
        resetForm()
        // The destination is toWizard when isWizardRequired returns true, otherwise toMain.
        findNavController().navigate(
            if (AppComponentHolder.component.components.preferences().isWizardRequired()) ActionOnlyNavDirections(R.id.toWizard)
            else ActionOnlyNavDirections(R.id.toMain)
        )
    }

    fun cancelSignInProgress() {
        // The progress text is compared with each button's text in order, and the first equal one
        // selects the branch. If none is equal, nothing changes.
        val signInProgressText = getString(R.string.signing_in_with_ellipsis)
        when (signInProgressText) {
            // The email button has no helper like setFacebookLoading, so the controls are enabled
            // and its style and label are restored here directly.
            binding.signInButton.text -> {
                setControlsEnabled(true)
                runWithContentTransition {
                    // Passing the sign-in button as loadingButton leaves its background tint and
                    // text colour as they are while everything else is restyled.
                    applyButtonStyles(this@SignInFragment, true, binding.signInButton)
                    binding.signInButton.text = getString(R.string.sign_in)
                }
            }
            binding.facebookButton.text -> setFacebookLoading(false)
            binding.googleButton.text -> setGoogleLoading(false)
        }
    }

    /**
     * Every interactive control, including whichever button is loading, takes the same enabled
     * flag.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.emailEditText.isEnabled = enabled
        binding.passwordEditText.isEnabled = enabled
        binding.showPasswordImageView.isEnabled = enabled
        binding.forgotPasswordTextView.isEnabled = enabled
        binding.signInButton.isEnabled = enabled
        binding.signUpButton.isEnabled = enabled
        binding.facebookButton.isEnabled = enabled
        binding.googleButton.isEnabled = enabled
        binding.skipAuthorizationButton.isEnabled = enabled
    }

    fun resetForm() {
        binding.emailEditText.setText("")
        binding.passwordEditText.setText("")
        // Passing false hides the password again, which onPause later reads back through
        // inputType.
        binding.passwordEditText.showPassword(binding.showPasswordImageView, false)
        clearErrors()
    }

    fun setFacebookLoading(isLoading: Boolean) {
        // Errors are cleared both when progress starts and when it is cancelled.
        clearErrors()
        // Enabling or disabling happens at once; only the colours and the label animate.
        setControlsEnabled(!isLoading)
        runWithContentTransition(FacebookButtonTransition(this, isLoading))
    }

    fun setGoogleLoading(isLoading: Boolean) {
        clearErrors()
        setControlsEnabled(!isLoading)
        runWithContentTransition(GoogleButtonTransition(this, isLoading))
    }

    /**
     * The block has a ViewGroup receiver. FacebookButtonTransition and GoogleButtonTransition
     * implement Function1 of ViewGroup, so they can be passed in as they are.
     */
    fun runWithContentTransition(block: ViewGroup.() -> Unit) {
        // All four transitions share one duration and run together. withContentTransition receives
        // the set, true and the block.
        val transitionSet = TransitionSet()
        transitionSet.setDuration(AnimationConstants.DURATION)
        transitionSet.addTransition(ChangeTextTransition())
        transitionSet.addTransition(RecolorTransition())
        transitionSet.addTransition(ChangeDrawableTransition())
        transitionSet.addTransition(ScaleTransition())
        binding.contentLayout.withContentTransition(transitionSet, true, block)
    }

    companion object {
        /** The flag the Java listeners of this screen read (always 0). */
        const val defaultFlag = 0

        /**
         * With isEnabled false, every control is dimmed to secondary or disabled theme colours,
         * and loadingButton is left out of that restyling. For example, FacebookButtonTransition
         * with isLoading true passes false and the Facebook button. The fields, forgot-password
         * text, sign-in, sign-up, Google and skip buttons then dim while the Facebook button keeps
         * its colours.
         */
        fun applyButtonStyles(fragment: SignInFragment, isEnabled: Boolean, loadingButton: Button) {
            fragment.binding.emailEditText.setTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary
            ))
            fragment.binding.emailEditText.setHintTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextHint else R.attr.colorTextHintDisabled
            ))
            // mutate comes before setTint so the tint applies to this view's own drawable state
            // rather than to other views sharing the same drawable.
            fragment.binding.emailEditText.background.mutate().setTint(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
            ))

            fragment.binding.passwordEditText.setTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary
            ))
            fragment.binding.passwordEditText.setHintTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextHint else R.attr.colorTextHintDisabled
            ))
            fragment.binding.passwordEditText.background.mutate().setTint(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
            ))

            fragment.binding.showPasswordImageView.drawable.mutate().setTint(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorIcon else R.attr.colorIconDisabled
            ))

            fragment.binding.forgotPasswordTextView.setTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
            ))

            // This is an identity check by reference, so only the exact button object passed in is
            // skipped.
            if (loadingButton !== fragment.binding.signInButton) {
                fragment.binding.signInButton.background.mutate().setTint(fragment.requireContext().resolveThemeColor(
                    if (isEnabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
                ))
                fragment.binding.signInButton.setTextColor(fragment.requireContext().resolveThemeColor(
                    if (isEnabled) R.attr.colorAccent else R.attr.colorTextSecondary
                ))
            }

            // A new drawable is loaded on each call, given its stroke, then assigned, instead of
            // tinting the existing background. If it is not a GradientDrawable, the stroke step is
            // skipped and the plain drawable is used.
            val signUpBackground = ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.shape_outline_rounded_corners_small_x6_text_primary_inverse
            )
            (signUpBackground as? GradientDrawable)?.setStroke(
                fragment.resources.getDimensionPixelSize(R.dimen.base_small_x7), fragment.requireContext().resolveThemeColor(
                    if (isEnabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
                ))
            fragment.binding.signUpButton.background = signUpBackground
            fragment.binding.signUpButton.setTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
            ))

            if (loadingButton !== fragment.binding.facebookButton) {
                // Alpha runs from 0 to 255: 0xff is fully opaque and 0x80 is 128, about half.
                fragment.binding.facebookButton.background.mutate().alpha = if (isEnabled) 0xff else 0x80
                // first() takes the left compound drawable, whereas the Google block takes the
                // start one from compoundDrawablesRelative.
                fragment.binding.facebookButton.compoundDrawables.first().mutate().alpha = if (isEnabled) 0xff else 0x80
                fragment.binding.facebookButton.setTextColor(fragment.requireContext().resolveThemeColor(
                    if (isEnabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
                ))
            }

            if (loadingButton !== fragment.binding.googleButton) {
                fragment.binding.googleButton.background.mutate()
                    .setTint(fragment.requireContext().resolveThemeColor(
                        if (isEnabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
                    ))
                fragment.binding.googleButton.compoundDrawablesRelative.first().mutate().alpha = if (isEnabled) 0xff else 0x80
                fragment.binding.googleButton.setTextColor(fragment.requireContext().resolveThemeColor(
                    if (isEnabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary
                ))
            }

            fragment.binding.skipAuthorizationButton.setTextColor(fragment.requireContext().resolveThemeColor(
                if (isEnabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
            ))
        }

        /**
         * Only a verified email starts the connections chain. Otherwise EmailNotConfirmedDialog is
         * shown and no chain is started, so the button stays in progress until
         * cancelSignInProgress runs.
         */
        fun handleAuthResult(fragment: SignInFragment, firebaseUser: FirebaseUser) {
            if (firebaseUser.isEmailVerified) {
                val model = fragment.viewModel
                val liveData = MutableLiveData<Result2<Any>>()
                // Connections go through ConnectionsMapper and then ConnectionsRestorer. The
                // result follows the same Loading, Success and Failure pattern as the sign-in
                // chains and is observed by ConnectionsRestoreCallback.
                val disposable = model.connectionsRepository.connections
                    .map(ConnectionsMapper)
                    .flatMap(ConnectionsRestorer(model))
                    .subscribeOn(SchedulerProvider.IO)
                    .observeOn(SchedulerProvider.MAIN_THREAD)
                    .doOnSubscribe { liveData.value = Result2.Loading() }
                    .subscribe({ liveData.value = Result2.Success(it) }, { liveData.value = Result2.Failure(it) })
                model.addDisposables(disposable)
                fragment.observeState(liveData, ConnectionsRestoreCallback(fragment))
            } else {
                EmailNotConfirmedDialog().show(fragment.childFragmentManager, null)
            }
        }
    }

}
