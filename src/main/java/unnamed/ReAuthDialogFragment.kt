/*
 * A dialog fragment that asks the signed-in user to prove their identity again, with email and
 * password or with a Facebook or Google sign-in, before the action it was created with is carried
 * out. Both paths turn the input into an AuthCredential and run the view model's reAuthenticate on
 * the IO scheduler. Each attempt reports Loading, Success or Failure through its own LiveData,
 * observed against the view lifecycle. On success the parent fragment, if it implements
 * ReAuthResultListener, receives the stored action and the dialog closes. Form errors and password
 * visibility go into the retained state map in onPause and come back in onViewCreated. Build it
 * only through newInstance, since onCreate requires the action argument.
 */
package unnamed

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.transition.TransitionSet
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding
import com.melvirix.assistant.ui.profile.editProfile.`ReAuthenticateDialog$Companion$Action` as Action
import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.internal.operators.single.SingleFromCallable
import com.google.firebase.auth.AuthCredential
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class ReAuthDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView, so any use before the view exists throws because it is lateinit.
     */
    lateinit var binding: DialogReauthenticateBinding
    /**
     * Parsed from the arguments in onCreate and handed back unchanged to the listener after a
     * successful re-authentication.
     */
    lateinit var action: Action
    @JvmField
    var listener: ReAuthResultListener? = null
    /**
     * Created lazily on first use; it also holds every subscription started by signIn and
     * onActivityResult.
     */
    private val viewModel: ReAuthenticateViewModel by lazy {
        getFragmentViewModel(ReAuthenticateViewModel::class.java)
    }
    /**
     * One instance is shared by both text fields and detached from them in onDestroyView.
     */
    private val focusListener = LoginFocusListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        requireNotNull(args) {
            "use newInstance method to create " + ReAuthDialogFragment::class.java.simpleName
        }
        // Throws if the key is missing (the !! operator) or if the stored string is not a constant
        // name (valueOf), so a fragment built without newInstance fails here.
        action = Action.valueOf(args.getString(ARG_ACTION)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogReauthenticateBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Both validators run before either result is checked, so both error labels update in one tap.
     * The request goes out only when both labels end up GONE.
     */
    fun signIn(view: View) {
        validateEmail()
        validatePassword()

        // Only GONE counts as valid here; an INVISIBLE error label would still block sign-in.
        if (binding.emailErrorTextView.visibility != View.GONE) {
            return
        }

        if (binding.passwordErrorTextView.visibility != View.GONE) {
            return
        }

        val email = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        // A new LiveData per attempt, so each tap adds its own observer and a later attempt never
        // replays an earlier result.
        val stateLiveData = MutableLiveData<Result2<Unit>>()
        // The credential call and reAuthenticate run on IO, and results are observed on the main
        // thread as LiveData.setValue requires. doOnSubscribe fires on the calling thread at
        // subscription, so Loading is posted before the IO work starts. The cast fails if
        // EmailCredentialCall yields something other than an AuthCredential, and RxJava routes
        // that failure to the Failure branch.
        val disposable = SingleFromCallable(EmailCredentialCall(viewModel, email, password))
            .flatMapCompletable { viewModel.reAuthenticate(it as AuthCredential) }
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .doOnSubscribe { stateLiveData.value = Result2.Loading() }
            .subscribe(
                { stateLiveData.value = Result2.Success(Unit) },
                { stateLiveData.value = Result2.Failure(it) }
            )
        // The subscription is kept by the view model rather than by this fragment.
        viewModel.addDisposables(disposable)
        // ReAuthStateObserver reacts to the email path's Loading, Success and Failure states.
        observeState(stateLiveData, ReAuthStateObserver(this))
    }

    /**
     * Fade, bounds, transform and slide transitions share one duration, so view changes made by
     * block animate together.
     */
    fun runWithTransition(block: (root: ViewGroup) -> Any?) {
        val root = binding.root
        val transition = TransitionSet().apply {
            setDuration(AnimationConstants.DURATION)
            addTransition(FadeTransition())
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(SlideTransition())
        }
        root.beginTransitionWithAction(transition, true) { block(it) }
    }

    /**
     * An error text is saved only while its label is VISIBLE. Otherwise null is stored, so an
     * error cleared before the pause is not restored later.
     */
    override fun onPause() {
        super.onPause()
        formState()[EMAIL_ERROR_KEY] =
            if (binding.emailErrorTextView.visibility == View.VISIBLE) {
                binding.emailErrorTextView.text.toString()
            } else {
                null
            }
        formState()[PASSWORD_ERROR_KEY] =
            if (binding.passwordErrorTextView.visibility == View.VISIBLE) {
                binding.passwordErrorTextView.text.toString()
            } else {
                null
            }
        // The password counts as shown only when the input type is exactly TYPE_CLASS_TEXT; any
        // other type, such as a password variation, is saved as hidden.
        formState()[IS_PASSWORD_VISIBLE_KEY] =
            binding.passwordEditText.inputType == InputType.TYPE_CLASS_TEXT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTouchListenerRecursively()
        binding.root.layoutTransition = LayoutTransition().apply {
            setDuration(AnimationConstants.DURATION)
        }
        // Prefills the current Firebase user's email. With no user or no email, setText(null)
        // leaves the field empty.
        binding.emailEditText.setText(FirebaseAuth.getInstance().currentUser?.email)
        binding.emailEditText.onFocusChangeListener = focusListener
        binding.passwordEditText.onFocusChangeListener = focusListener
        binding.passwordEditText.setOnEditorActionListener(EditorActionSubmitListener(this))
        binding.showPasswordImageView.setOnClickListener(PasswordVisibilityClickListener(this))
        binding.forgotPasswordTextView.setOnClickListener(ReAuthForgotPasswordClickListener(this))
        binding.signInButton.setOnClickListener(SignInClickListener(this))
        binding.facebookButton.setOnClickListener(ReAuthFacebookClickListener(this))
        binding.googleButton.setOnClickListener(ReAuthGoogleClickListener(this))

        // Empty on first display, so nothing is restored. Once onPause has run, all three keys are
        // present together, which the non-null Boolean cast below relies on.
        if (formState().isNotEmpty()) {
            val emailError: String? = formState()[EMAIL_ERROR_KEY] as String?
            showErrorText(emailError, binding.emailErrorTextView)
            val passwordError: String? = formState()[PASSWORD_ERROR_KEY] as String?
            showErrorText(passwordError, binding.passwordErrorTextView)
            val passwordVisibility = formState()[IS_PASSWORD_VISIBLE_KEY] as Boolean
            togglePasswordVisibility(
                binding.passwordEditText,
                binding.showPasswordImageView,
                passwordVisibility
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The as? cast yields null when there is no parent fragment or it does not implement the
        // listener.
        listener = parentFragment as? ReAuthResultListener
    }

    /**
     * The provider id, taken from the request code, only chooses which button animation to show.
     * For example, a request code mapped to "google.com" disables the inputs and runs
     * GoogleSignInTransition(true) on Loading, then reverses both on Failure. Any other provider
     * skips the animation and input toggling but still gets the success and error handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val providerId = AppComponentHolder.component.components.signInProvidersManager()
            .getProviderId(requestCode)
        val stateLiveData = MutableLiveData<Result2<Unit>>()
        // The manager turns the activity result into a credential, which is then used for
        // re-authentication exactly as in signIn.
        val disposable = viewModel.signInProvidersManager.handleActivityResult(requestCode, resultCode, data)
            .flatMapCompletable { viewModel.reAuthenticate(it) }
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .doOnSubscribe { stateLiveData.value = Result2.Loading() }
            .subscribe(
                { stateLiveData.value = Result2.Success(Unit) },
                { stateLiveData.value = Result2.Failure(it) }
            )
        viewModel.addDisposables(disposable)
        observeState(stateLiveData) { uiState ->
            when (uiState) {
                is Result2.Loading<*> -> {
                    if (providerId == FACEBOOK_ID) {
                        setInputsEnabled(false)
                        runWithTransition(FacebookSignInTransition(this, true))
                    } else if (providerId == GOOGLE_ID) {
                        setInputsEnabled(false)
                        runWithTransition(GoogleSignInTransition(this, true))
                    }
                }

                is Result2.Success<*> -> {
                    // The listener is notified before dismissing, while the fragment is still
                    // attached.
                    listener?.onReauthAction(action)
                    dismissDialog()
                }

                is Result2.Failure<*> -> {
                    if (providerId == FACEBOOK_ID) {
                        setInputsEnabled(true)
                        runWithTransition(FacebookSignInTransition(this, false))
                    } else if (providerId == GOOGLE_ID) {
                        setInputsEnabled(true)
                        runWithTransition(GoogleSignInTransition(this, false))
                    }
                    // Context is null once the fragment is detached, and then the error toast is
                    // skipped.
                    context?.let { context ->
                        showErrorToast(context, uiState.throwable)
                    }
                }
            }
        }
    }

    fun dismissDialog() = dismiss()

    /** The Java listeners' name for signIn (keyboard "done" on the password field). */
    fun onSignInClick(view: View) = signIn(view)

    // Observes sign-in states while the dialog's view exists (as StateSavingFragment.observeState).
    private fun <T> observeState(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Any?) {
        // Bound to viewLifecycleOwner, so states stop arriving after the view is destroyed even if
        // the work finishes later.
        liveData.observe(viewLifecycleOwner, LatestValueObserver<T> { action(it) })
    }

    // The form's saved state: BaseDialogFragment's retained state map.
    private fun formState(): MutableMap<String, Any?> = retainedState

    /**
     * Detaches the shared focus listener from both fields before the view hierarchy is torn down.
     */
    override fun onDestroyView() {
        binding.emailEditText.onFocusChangeListener = null
        binding.passwordEditText.onFocusChangeListener = null
        super.onDestroyView()
    }

    fun validateEmail() {
        val email = binding.emailEditText.text.toString()
        // signIn relies on showErrorText leaving the label GONE when the validator returns no
        // error.
        val emailError = validateEmail(requireContext(), email)
        showErrorText(emailError, binding.emailErrorTextView)
    }

    fun validatePassword() {
        val password = binding.passwordEditText.text.toString()
        // The password is only checked for being non-empty; its strength is left to the
        // server-side re-authentication.
        val passwordError = validateNotEmpty(requireContext(), password)
        showErrorText(passwordError, binding.passwordErrorTextView)
    }

    /**
     * Only the enabled flags change here; colors for the same state are applied separately by
     * updateViewColors.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.emailEditText.isEnabled = enabled
        binding.passwordEditText.isEnabled = enabled
        binding.showPasswordImageView.isEnabled = enabled
        binding.forgotPasswordTextView.isEnabled = enabled
        binding.signInButton.isEnabled = enabled
        binding.facebookButton.isEnabled = enabled
        binding.googleButton.isEnabled = enabled
    }

    /**
     * Implemented by the parent fragment to learn which action may now proceed.
     */
    interface ReAuthResultListener {
        fun onReauthAction(action: Action)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DIALOG_INIT_MARKER = 0
        private const val ARG_ACTION = "ACTION"
        private const val EMAIL_ERROR_KEY = "email_error"
        private const val PASSWORD_ERROR_KEY = "password_error"
        private const val IS_PASSWORD_VISIBLE_KEY = "show_password"
        /**
         * Firebase provider ids, compared against the id the sign-in providers manager maps from a
         * request code.
         */
        private const val FACEBOOK_ID = "facebook.com"
        private const val GOOGLE_ID = "google.com"

        // Recolors the form for the enabled/disabled state; the given button is left untouched.
        @JvmStatic
        fun updateViewColors(
            dialog: ReAuthDialogFragment,
            enabled: Boolean,
            exclude: Button?,
        ) {
            // mutate() gives this view its own drawable state, so tinting does not affect other
            // views that share the same drawable. Enabled uses the normal icon and text
            // attributes, and disabled uses the hint and disabled ones.
            var d: Drawable = dialog.binding.emailImageView.drawable.mutate()
            d.setTint(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorIcon
                    } else {
                        R.attr.colorIconDisabled
                    }
                )
            )
            dialog.binding.emailHintTextView.setTextColor(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorTextSecondary
                    } else {
                        R.attr.colorTextHint
                    }
                )
            )
            dialog.binding.emailEditText.setTextColor(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorTextPrimary
                    } else {
                        R.attr.colorTextSecondary
                    }
                )
            )

            d = dialog.binding.passwordImageView.drawable.mutate()
            d.setTint(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorIcon
                    } else {
                        R.attr.colorIconDisabled
                    }
                )
            )
            dialog.binding.passwordHintTextView.setTextColor(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorTextSecondary
                    } else {
                        R.attr.colorTextHint
                    }
                )
            )
            dialog.binding.passwordEditText.setTextColor(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorTextPrimary
                    } else {
                        R.attr.colorTextSecondary
                    }
                )
            )

            d = dialog.binding.showPasswordImageView.drawable.mutate()
            d.setTint(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorIcon
                    } else {
                        R.attr.colorIconDisabled
                    }
                )
            )
            dialog.binding.forgotPasswordTextView.setTextColor(
                dialog.requireContext().resolveThemeColor(
                    if (enabled) {
                        R.attr.colorTextSecondary
                    } else {
                        R.attr.colorTextHint
                    }
                )
            )

            // The excluded button keeps its current look while the rest of the form is recolored.
            if (exclude != dialog.binding.signInButton) {
                dialog.binding.signInButton.setTextColor(
                    dialog.requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorAccent
                        } else {
                            R.attr.colorAccentLight
                        }
                    )
                )
            }

            if (exclude != dialog.binding.facebookButton) {
                // 255 is fully opaque, and 128 dims the button background to about half.
                dialog.binding.facebookButton.background.alpha = if (enabled) 255 else 128
                // compoundDrawables lists the left, top, right and bottom drawables, so first() is
                // the left icon.
                d = dialog.binding.facebookButton.compoundDrawables.first().mutate()
                d.setTint(
                    dialog.requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorIconInverse
                        } else {
                            R.attr.colorIconDisabledInverse
                        }
                    )
                )
                dialog.binding.facebookButton.setTextColor(
                    dialog.requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorTextPrimaryInverse
                        } else {
                            R.attr.colorTextSecondaryInverse
                        }
                    )
                )
            }

            if (exclude != dialog.binding.googleButton) {
                dialog.binding.googleButton.background.alpha = if (enabled) 255 else 128
                d = dialog.binding.googleButton.compoundDrawables.first().mutate()
                d.setTint(
                    dialog.requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorIconInverse
                        } else {
                            R.attr.colorIconDisabledInverse
                        }
                    )
                )
                dialog.binding.googleButton.setTextColor(
                    dialog.requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorTextPrimaryInverse
                        } else {
                            R.attr.colorTextSecondaryInverse
                        }
                    )
                )
            }
        }

        /**
         * Only the enum name is stored, because Bundle arguments survive fragment recreation and
         * onCreate rebuilds the action from them with valueOf.
         */
        @JvmStatic
        fun newInstance(action: Action): ReAuthDialogFragment {
            val fragment = ReAuthDialogFragment()
            val args = Bundle()
            args.putString(ARG_ACTION, action.name)
            fragment.arguments = args
            return fragment
        }
    }
}
