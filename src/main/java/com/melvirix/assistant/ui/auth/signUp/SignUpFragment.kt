/*
 * Runs the email and password sign-up screen. onCreateView inflates the layout, looks up every
 * required view by ID and packs them into SignUpFragmentBinding, which the rest of the class
 * reads. onViewCreated wires the toolbar and the input listeners, then restores error texts and
 * password visibility that onPause stored in the `attributes` map. A sign-up tap validates all
 * three fields and calls createUser only if no error view is showing. createUser runs the Firebase
 * account creation on an Rx chain and reports into a LiveData that observeStateAndRetry watches,
 * while setFormEnabled locks or unlocks the form with an animated transition.
 */
package com.melvirix.assistant.ui.auth.signUp

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.prestashop.R
import java.util.concurrent.TimeUnit
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.validateEmail
import unnamed.validatePassword
import unnamed.validatePasswordConfirmation
import unnamed.ConfirmPasswordToggleListener
import unnamed.EmailConfirmationDialog
import unnamed.ResultErrorConsumer7
import androidx.lifecycle.MutableLiveData
import unnamed.PasswordVisibilityListener
import unnamed.ResultCompletionConsumer
import unnamed.Result2
import unnamed.ScaleTransition
import unnamed.AppSchedulers
import unnamed.SignUpAuthMapper
import unnamed.SignUpBackClickListener
import unnamed.SignUpClickListener
import unnamed.SignUpEditorActionListener
import unnamed.SignUpFocusListener
import unnamed.SignUpFragmentBinding
import unnamed.SignUpStateHandler
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.SignUpFormTransition
import unnamed.ChangeTextTransition
import unnamed.TextColorTransition
import unnamed.BackgroundTintTransition
import unnamed.showErrorText
import unnamed.togglePasswordVisibility
import unnamed.beginTransitionWithDefaults
import androidx.transition.TransitionSet
import unnamed.getFragmentViewModel
import unnamed.setTouchListenerRecursively
import unnamed.toMaybe

class SignUpFragment : StateSavingFragment(), EmailConfirmationDialog.Listener {
    lateinit var binding: SignUpFragmentBinding

    private val viewModel by lazy { getFragmentViewModel(SignUpViewModel::class.java) }

    private val toolbarHelper = ToolbarHelper()
    private val focusChangeListener = SignUpFocusListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false, so the view is not added to `container`;
        // the fragment framework attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_sign_up, null, false)

        // Names the first required view that the layout lacks
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val confirmPasswordEditText = root.findViewById<EditText>(R.id.confirmPasswordEditText)
            ?: throw missingView(R.id.confirmPasswordEditText)
        val confirmPasswordErrorTextView = root.findViewById<TextView>(R.id.confirmPasswordErrorTextView)
            ?: throw missingView(R.id.confirmPasswordErrorTextView)
        val contentLayout = root.findViewById<ConstraintLayout>(R.id.contentLayout)
            ?: throw missingView(R.id.contentLayout)
        val emailEditText = root.findViewById<EditText>(R.id.emailEditText)
            ?: throw missingView(R.id.emailEditText)
        val emailErrorTextView = root.findViewById<TextView>(R.id.emailErrorTextView)
            ?: throw missingView(R.id.emailErrorTextView)
        val passwordEditText = root.findViewById<EditText>(R.id.passwordEditText)
            ?: throw missingView(R.id.passwordEditText)
        val passwordErrorTextView = root.findViewById<TextView>(R.id.passwordErrorTextView)
            ?: throw missingView(R.id.passwordErrorTextView)
        val placeholderImageView = root.findViewById<ImageView>(R.id.placeholderImageView)
            ?: throw missingView(R.id.placeholderImageView)
        val showConfirmPasswordImageView = root.findViewById<ImageView>(R.id.showConfirmPasswordImageView)
            ?: throw missingView(R.id.showConfirmPasswordImageView)
        val showPasswordImageView = root.findViewById<ImageView>(R.id.showPasswordImageView)
            ?: throw missingView(R.id.showPasswordImageView)
        val signUpButton = root.findViewById<Button>(R.id.signUpButton)
            ?: throw missingView(R.id.signUpButton)
        val space1 = root.findViewById<Space>(R.id.space1)
            ?: throw missingView(R.id.space1)
        val space2 = root.findViewById<Space>(R.id.space2)
            ?: throw missingView(R.id.space2)

        // The layout's root is assumed to be a RelativeLayout; any other root type makes this cast
        // throw a ClassCastException.
        val rootLayout = root as RelativeLayout
        binding = SignUpFragmentBinding(
            rootLayout,
            confirmPasswordEditText,
            confirmPasswordErrorTextView,
            contentLayout,
            emailEditText,
            emailErrorTextView,
            passwordEditText,
            passwordErrorTextView,
            placeholderImageView,
            showConfirmPasswordImageView,
            showPasswordImageView,
            signUpButton,
            space1,
            space2
        )
        return rootLayout
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Raises this fragment's view to translationZ 1 only for the slide-up and slide-down
        // animations, so it draws above the other fragment while sliding; every other animation
        // resets it to 0.
        view?.translationZ = if (nextAnim == R.anim.anim_fragment_slide_up ||
            nextAnim == R.anim.anim_fragment_slide_down
        ) {
            1f
        } else {
            0f
        }
        // Returning null leaves loading `nextAnim` to the fragment framework, so this override
        // only changes elevation.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTouchListenerRecursively()
        toolbarHelper.getToolbar(this).setNavigationIcon(R.drawable.ic_close)
        toolbarHelper.getTitleView(this).setText(R.string.sign_up)
        toolbarHelper.getToolbar(this).setNavigationOnClickListener(SignUpBackClickListener(this))

        // Animates layout changes inside the content area, such as error texts appearing or
        // vanishing, using the shared animation duration.
        binding.contentLayout.layoutTransition = LayoutTransition().apply {
            setDuration(AnimationConstants.ANIMATION_DURATION)
        }

        // One SignUpFocusListener instance is shared by all three fields and is detached again in
        // onDestroyView.
        binding.emailEditText.onFocusChangeListener = focusChangeListener
        binding.passwordEditText.onFocusChangeListener = focusChangeListener
        binding.confirmPasswordEditText.onFocusChangeListener = focusChangeListener

        binding.showPasswordImageView.setOnClickListener(PasswordVisibilityListener(this))
        binding.showConfirmPasswordImageView.setOnClickListener(ConfirmPasswordToggleListener(this))

        binding.confirmPasswordEditText.setOnEditorActionListener(SignUpEditorActionListener(this))
        binding.signUpButton.setOnClickListener(SignUpClickListener(this))

        // The map is non-empty once onPause has run, and onPause writes all five keys together.
        // The two `as Boolean` casts are non-nullable, so they throw if a visibility key is
        // missing or null.
        if (attributes.isNotEmpty()) {
            showErrorText(attributes["email_error"] as String?, binding.emailErrorTextView)
            showErrorText(attributes["password_error"] as String?, binding.passwordErrorTextView)
            togglePasswordVisibility(
                binding.passwordEditText,
                binding.showPasswordImageView,
                attributes["show_password"] as Boolean
            )
            showErrorText(
                attributes["confirm_password_error"] as String?, binding.confirmPasswordErrorTextView
            )
            togglePasswordVisibility(
                binding.confirmPasswordEditText,
                binding.showConfirmPasswordImageView,
                attributes["show_confirm_password"] as Boolean
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen view is logged only while the fragment is attached to an activity; otherwise
        // `activity` is null and nothing is logged.
        activity?.let { AppComponentHolder.component.components.analytics().logScreenView(it, ScreenName.SIGN_UP) }
    }

    /**
     * Callback from EmailConfirmationDialog: confirming it pops this screen off the navigation
     * back stack.
     */
    override fun onOkClicked() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onDestroyView() {
        binding.emailEditText.onFocusChangeListener = null
        binding.passwordEditText.onFocusChangeListener = null
        binding.confirmPasswordEditText.onFocusChangeListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Saves an error only while its view is VISIBLE; a hidden or gone error is stored as null,
        // so it stays hidden when the view is restored.
        attributes["email_error"] = if (binding.emailErrorTextView.isVisible) {
            binding.emailErrorTextView.text.toString()
        } else {
            null
        }
        attributes["password_error"] = if (binding.passwordErrorTextView.isVisible) {
            binding.passwordErrorTextView.text.toString()
        } else {
            null
        }
        // True only when inputType equals TYPE_CLASS_TEXT exactly. For example, TYPE_CLASS_TEXT
        // combined with TYPE_TEXT_VARIATION_PASSWORD does not match, so it is stored as false.
        attributes["show_password"] = binding.passwordEditText.inputType == InputType.TYPE_CLASS_TEXT
        attributes["confirm_password_error"] = if (binding.confirmPasswordErrorTextView.isVisible) {
            binding.confirmPasswordErrorTextView.text.toString()
        } else {
            null
        }
        attributes["show_confirm_password"] = binding.confirmPasswordEditText.inputType == InputType.TYPE_CLASS_TEXT
    }

    /**
     * All three validators run even if an earlier one fails, so every faulty field shows its error
     * at once. The submit check then requires each error view to be GONE; an INVISIBLE error view
     * would also block sign-up.
     */
    fun onSignUpClicked(view: View) {
        AppComponentHolder.component.components.analytics().logContentEvent(ContentType.TAPPED_SIGN_UP)
        validateEmail()
        validatePassword()
        validateConfirmPassword()
        if (binding.emailErrorTextView.isGone && binding.passwordErrorTextView.isGone && binding.confirmPasswordErrorTextView.isGone) {
            // Email and password are read again from the fields, so the values sent are the ones
            // just validated.
            createUser(binding.emailEditText.text.toString(), binding.passwordEditText.text.toString())
        }
    }

    fun validateEmail() {
        showErrorText(
            validateEmail(requireContext(), binding.emailEditText.text.toString()),
            binding.emailErrorTextView
        )
    }

    fun validatePassword() {
        showErrorText(
            validatePassword(requireContext(), binding.passwordEditText.text.toString()),
            binding.passwordErrorTextView
        )
    }

    fun validateConfirmPassword() {
        showErrorText(
            validatePasswordConfirmation(
                requireContext(),
                binding.confirmPasswordEditText.text.toString(),
                binding.passwordEditText.text.toString()
            ),
            binding.confirmPasswordErrorTextView
        )
    }

    /**
     * Each call makes a fresh LiveData and subscription. doOnSubscribe hands the LiveData to
     * ResultCompletionConsumer when the chain starts, and SignUpAuthMapper turns the created-user
     * result into a Completable. Work runs on the io scheduler, and results arrive on main, where
     * LiveData.value may be set. Completion posts Success(Unit), and any error, including a
     * timeout, goes to ResultErrorConsumer7.
     */
    private fun createUser(email: String, password: String) {
        val signUpResultLiveData = MutableLiveData<Result2<Any>>()
        // If Firebase gives no result within 45000 ms (45 seconds), timeout ends the chain with a
        // TimeoutException, which reaches the error consumer.
        val disposable = viewModel.repository.firebaseAuth
            .createUserWithEmailAndPassword(email, password)
            .toMaybe()
            // Firebase operation timeout in milliseconds
            .timeout(45000L, TimeUnit.MILLISECONDS)
            .flatMapCompletable(SignUpAuthMapper(viewModel))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(signUpResultLiveData))
            .subscribe({ signUpResultLiveData.value = Result2.Success(Unit) }, ResultErrorConsumer7(signUpResultLiveData))
        // The subscription is registered with the view model's disposables instead of being held
        // by the fragment.
        viewModel.addDisposables(disposable)
        // SignUpStateHandler receives this fragment so it can react to the states posted into
        // signUpResultLiveData.
        observeStateAndRetry(signUpResultLiveData, SignUpStateHandler(this))
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val staticMarker = 0
        const val UNSET = 0

        @JvmStatic
        fun SignUpFragment.setFormEnabled(disabled: Boolean) {
            binding.emailEditText.isEnabled = !disabled
            binding.passwordEditText.isEnabled = !disabled
            binding.showPasswordImageView.isEnabled = !disabled
            binding.showConfirmPasswordImageView.isEnabled = !disabled
            binding.confirmPasswordEditText.isEnabled = !disabled
            binding.signUpButton.isEnabled = !disabled
            beginTransitionWithDefaults(
                binding.contentLayout,
                TransitionSet().apply {
                    setDuration(AnimationConstants.ANIMATION_DURATION)
                    addTransition(ChangeTextTransition())
                    addTransition(TextColorTransition())
                    addTransition(BackgroundTintTransition())
                    addTransition(ScaleTransition())
                },
                true,
                SignUpFormTransition(this, disabled)
            )
        }
    }
}
