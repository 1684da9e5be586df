/*
 * Lets a signed-in user change their email and password, link or unlink Facebook and Google
 * sign-in, and delete the account. onCreateView builds the binding, and onViewCreated fills it
 * from FirebaseAuth's current user or shows NoUserPlaceholder when nobody is signed in.
 * saveProfile and deleteAccount observe view-model calls whose Result2 states drive the progress
 * UI. A FirebaseAuthRecentLoginRequiredException opens ReAuthDialogFragment, and its
 * onReauthAction replays the failed action. Error texts and password visibility are written to
 * attributes in onPause and read back in onViewCreated, while the two provider callbacks report
 * link progress through updateFacebookState and updateGoogleState.
 */
package com.melvirix.assistant.ui.profile.editProfile

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionSet

import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.profile.editProfile.`ReAuthenticateDialog$Companion$Action` as Action
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.UserInfo

import unnamed.AnimationConstants
import unnamed.AppHolder
import unnamed.ConfirmDeleteDialogFragment
import unnamed.ProfileDialogClickListener
import unnamed.FadeTransition
import unnamed.NoUserPlaceholder
import unnamed.ReAuthPasswordDialog
import unnamed.RestorePasswordDialog
import unnamed.ScaleTransition
import unnamed.StateSavingFragment
import unnamed.TextColorTransition
import unnamed.ToolbarHelper
import unnamed.Result2
import unnamed.FragmentEditProfileBinding
import unnamed.beginTransition
import unnamed.getColor
import unnamed.observe
import unnamed.showPlaceholder
import unnamed.ReAuthDialogFragment
import unnamed.getFragmentViewModel
import unnamed.setTouchListenerRecursively
import unnamed.showErrorSnackbar
import unnamed.showErrorText
import unnamed.togglePasswordVisibility
import unnamed.validateEmail
import unnamed.validatePassword
import unnamed.validatePasswordConfirmation

/**
 * Receives the re-authentication result, the restore-password request from the password dialog,
 * and the delete confirmation through the three listener interfaces.
 */
class EditProfileFragment : StateSavingFragment(), ReAuthDialogFragment.ReAuthResultListener,
    ReAuthPasswordDialog.RestorePasswordListener, ConfirmDeleteDialogFragment.Listener {

    /**
     * Assigned in onCreateView, so any method that touches it before the view exists throws.
     */
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Supplies the toolbar and its title view through the toolbar extension below and
     * onViewCreated.
     */
    private val toolbarHelper = ToolbarHelper()

    /**
     * Created on first access, which is the first save, delete, connect or activity result.
     */
    private val viewModel: EditProfileViewModel by lazy {
        getFragmentViewModel(EditProfileViewModel::class.java)
    }

    /**
     * One listener for all three fields, and applyFocusTint recolours every field at once, so the
     * whole form takes the tint of the latest focus event rather than each field keeping its own.
     */
    private val focusListener = View.OnFocusChangeListener { _, hasFocus -> applyFocusTint(hasFocus) }

    /**
     * Resolved through toolbarHelper on every access, not cached.
     */
    val StateSavingFragment.toolbar: Toolbar
        get() = toolbarHelper.getToolbar(this)

    /**
     * Lifts the fragment to translationZ 1 during either slide animation so it draws above its
     * sibling while sliding, and resets it to 0 otherwise. Returning null lets the fragment
     * manager load nextAnim as usual.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left, R.anim.anim_fragment_slide_right -> 1f
            else -> 0f
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The root must be a RelativeLayout because of the cast below.
        val view = inflater.inflate(R.layout.fragment_edit_profile, null, false)
        // Every view of the layout is required; the first missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Built by hand, and the first absent id throws with that id's resource name.
        binding = FragmentEditProfileBinding(
            root = view as RelativeLayout,
            authProvidersHintTextView = findRequiredView<TextView>(R.id.authProvidersHintTextView),
            confirmPasswordEditText = findRequiredView<EditText>(R.id.confirmPasswordEditText),
            confirmPasswordErrorTextView = findRequiredView<TextView>(R.id.confirmPasswordErrorTextView),
            confirmPasswordHintTextView = findRequiredView<TextView>(R.id.confirmPasswordHintTextView),
            connectFacebookTextView = findRequiredView<TextView>(R.id.connectFacebookTextView),
            connectGoogleTextView = findRequiredView<TextView>(R.id.connectGoogleTextView),
            contentLayout = findRequiredView<ConstraintLayout>(R.id.contentLayout),
            contentScrollView = findRequiredView<ScrollView>(R.id.contentScrollView),
            deleteAccountImageView = findRequiredView<ImageView>(R.id.deleteAccountImageView),
            deleteAccountTextView = findRequiredView<TextView>(R.id.deleteAccountTextView),
            deleteAccountView = findRequiredView<ConstraintLayout>(R.id.deleteAccountView),
            divider1 = findRequiredView<View>(R.id.divider1),
            divider2 = findRequiredView<View>(R.id.divider2),
            emailEditText = findRequiredView<EditText>(R.id.emailEditText),
            emailErrorTextView = findRequiredView<TextView>(R.id.emailErrorTextView),
            emailHintTextView = findRequiredView<TextView>(R.id.emailHintTextView),
            emailImageView = findRequiredView<ImageView>(R.id.emailImageView),
            facebookHintTextView = findRequiredView<TextView>(R.id.facebookHintTextView),
            facebookImageView = findRequiredView<ImageView>(R.id.facebookImageView),
            facebookNameTextView = findRequiredView<TextView>(R.id.facebookNameTextView),
            googleHintTextView = findRequiredView<TextView>(R.id.googleHintTextView),
            googleImageView = findRequiredView<ImageView>(R.id.googleImageView),
            googleNameTextView = findRequiredView<TextView>(R.id.googleNameTextView),
            guideline = findRequiredView<Guideline>(R.id.guideline),
            passwordEditText = findRequiredView<EditText>(R.id.passwordEditText),
            passwordErrorTextView = findRequiredView<TextView>(R.id.passwordErrorTextView),
            passwordHintTextView = findRequiredView<TextView>(R.id.passwordHintTextView),
            passwordImageView = findRequiredView<ImageView>(R.id.passwordImageView),
            placeholder = findRequiredView<Placeholder>(R.id.placeholder),
            progressView = findRequiredView<ProgressView>(R.id.progressView),
            showConfirmPasswordImageView = findRequiredView<ImageView>(R.id.showConfirmPasswordImageView),
            showPasswordImageView = findRequiredView<ImageView>(R.id.showPasswordImageView)
        )
        return view
    }

    /**
     * Order matters here: toolbar, then user data, then listeners, then the content manager, and
     * last the restored state, so restored errors and visibility override the defaults set above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTouchListenerRecursively()
        toolbarHelper.getTitleView(this).setText(R.string.edit_profile)
        // The menu listener does not check which item was clicked, so any item triggers
        // saveProfile.
        toolbar.inflateMenu(R.menu.fragment_edit_profile)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        toolbar.setOnMenuItemClickListener {
            saveProfile()
            true
        }
        // Animates children of contentLayout as they appear or disappear, such as the error texts
        // switching between VISIBLE and GONE.
        binding.contentLayout.layoutTransition = LayoutTransition().apply {
            setDuration(AnimationConstants.Duration)
        }
        // With no current user the fields stay empty and only the placeholder is shown. If
        // contentManager is null, nothing is shown.
        FirebaseAuth.getInstance().currentUser?.let { user ->
            binding.emailEditText.setText(user.email)
            // A linked provider shows its display name and the disconnect label. An unlinked one
            // shows not_specified and the connect label.
            getProviderUser("facebook.com").let { provider ->
                binding.facebookNameTextView.text = provider?.displayName ?: getString(R.string.not_specified)
                binding.connectFacebookTextView.setText(getProviderButtonText(provider, false))
            }
            getProviderUser("google.com").let { provider ->
                binding.googleNameTextView.text = provider?.displayName ?: getString(R.string.not_specified)
                binding.connectGoogleTextView.setText(getProviderButtonText(provider, false))
            }
        } ?: contentManager?.showPlaceholder(placeholderConfig = NoUserPlaceholder)
        // Cleared again in onDestroyView.
        binding.emailEditText.onFocusChangeListener = focusListener
        binding.passwordEditText.onFocusChangeListener = focusListener
        binding.confirmPasswordEditText.onFocusChangeListener = focusListener
        // The argument is true when the field is currently masked, meaning it should become
        // visible. The same meaning is used when restoring PasswordVisibilityTag below.
        binding.showPasswordImageView.setOnClickListener {
            binding.passwordEditText.togglePasswordVisibility(binding.showPasswordImageView,
                binding.passwordEditText.inputType != InputType.TYPE_CLASS_TEXT)
        }
        binding.showConfirmPasswordImageView.setOnClickListener {
            binding.confirmPasswordEditText.togglePasswordVisibility(binding.showConfirmPasswordImageView,
                binding.confirmPasswordEditText.inputType != InputType.TYPE_CLASS_TEXT)
        }
        binding.connectFacebookTextView.setOnClickListener { connectProvider("facebook.com") }
        binding.connectGoogleTextView.setOnClickListener { connectProvider("google.com") }
        // Deletion itself runs only from onConfirmed or from a DELETE_ACCOUNT re-authentication.
        binding.deleteAccountView.setOnClickListener(ProfileDialogClickListener(this))
        // Binds the scroll view as content and the placeholder view, with animation turned off.
        contentManager?.apply {
            animated = false
            bindViews(null, R.id.contentScrollView, R.id.placeholder)
        }
        // onPause writes all five keys, including the two Booleans whose non-null casts below
        // depend on them. A null error string is passed to showErrorText as it is.
        if (attributes.isNotEmpty()) {
            (attributes[Tags.EmailTag] as String?).apply {
                showErrorText(this, binding.emailErrorTextView)
            }
            (attributes[Tags.PasswordTag] as String?).apply {
                showErrorText(this, binding.passwordErrorTextView)
            }
            (attributes[Tags.PasswordVisibilityTag] as Boolean).apply {
                binding.passwordEditText.togglePasswordVisibility(binding.showPasswordImageView, this)
            }
            (attributes[Tags.ConfirmPasswordTag] as String?).apply {
                showErrorText(this, binding.confirmPasswordErrorTextView)
            }
            (attributes[Tags.ConfirmPasswordVisibilityTag] as Boolean).apply {
                binding.confirmPasswordEditText.togglePasswordVisibility(binding.showConfirmPasswordImageView, this)
            }
        }
    }

    /**
     * The request code is mapped back to a provider id. An id other than facebook.com or
     * google.com updates no row, and a failure is still reported in a snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val providerId = AppHolder.component.components.requests.getProviderId(requestCode)
        observe(viewModel.onActivityResult(requestCode, resultCode, data), ProviderStateCallback(providerId, this))
    }

    /**
     * Detaches the shared listener before the views go away, so a late focus change cannot call
     * applyFocusTint on a dead binding.
     */
    override fun onDestroyView() {
        binding.emailEditText.onFocusChangeListener = null
        binding.passwordEditText.onFocusChangeListener = null
        binding.confirmPasswordEditText.onFocusChangeListener = null
        super.onDestroyView()
    }

    /**
     * Reruns the exact action that failed with a recent-login error, now that the user has
     * re-authenticated.
     */
    override fun onReauthAction(action: Action) {
        when (action) {
            Action.UPDATE_ACCOUNT -> saveProfile()
            Action.DELETE_ACCOUNT -> deleteAccount()
        }
    }

    /**
     * An error text is saved only while it is VISIBLE, otherwise null. Each visibility flag is
     * true when the field's inputType is plain text, that is, when the password is shown.
     */
    override fun onPause() {
        super.onPause()
        attributes[Tags.EmailTag] = if (binding.emailErrorTextView.visibility == View.VISIBLE) {
            binding.emailErrorTextView.text.toString()
        } else {
            null
        }
        attributes[Tags.PasswordTag] = if (binding.passwordErrorTextView.visibility == View.VISIBLE) {
            binding.passwordErrorTextView.text.toString()
        } else {
            null
        }
        attributes[Tags.PasswordVisibilityTag] = binding.passwordEditText.inputType == InputType.TYPE_CLASS_TEXT
        attributes[Tags.ConfirmPasswordTag] = if (binding.confirmPasswordErrorTextView.visibility == View.VISIBLE) {
            binding.confirmPasswordErrorTextView.text.toString()
        } else {
            null
        }
        attributes[Tags.ConfirmPasswordVisibilityTag] = binding.confirmPasswordEditText.inputType == InputType.TYPE_CLASS_TEXT
    }

    /**
     * Validates only the parts the user changed, then saves only if those parts produced no
     * visible error.
     */
    private fun saveProfile() {
        val email = binding.emailEditText.text.toString()
        // With no current user the right side is null, so any text, even an empty one, counts as
        // an email change.
        val emailChangeRequested = email != FirebaseAuth.getInstance().currentUser?.email
        // Either password field being non-empty requests a change. For example, password "abc"
        // with an empty confirmation requests one and then fails the confirmation check.
        val passwordChangeRequested = binding.passwordEditText.length() > 0
                || binding.confirmPasswordEditText.length() > 0
        // Hiding the errors of unrequested parts keeps stale messages from blocking the visibility
        // checks below.
        if (emailChangeRequested) validateEmail() else binding.emailErrorTextView.visibility = View.GONE
        if (passwordChangeRequested) {
            validatePassword()
            validateConfirmPassword()
        } else {
            binding.passwordErrorTextView.visibility = View.GONE
            binding.confirmPasswordErrorTextView.visibility = View.GONE
        }

        // Saves only when something changed and every requested change passed validation
        if ((emailChangeRequested || passwordChangeRequested)
            && (!emailChangeRequested || binding.emailErrorTextView.visibility == View.GONE)
            && (!passwordChangeRequested
                    || binding.passwordErrorTextView.visibility == View.GONE && binding.confirmPasswordErrorTextView.visibility == View.GONE)
        ) {
            // Read even when no password change is requested. The flag tells the view model
            // whether to use it.
            val password = binding.passwordEditText.text.toString()
            // Loading disables the form, and Success leaves the screen. On failure a recent-login
            // error opens re-authentication with UPDATE_ACCOUNT, and any other error appears in a
            // snackbar.
            observe(viewModel.saveProfile(emailChangeRequested, email, passwordChangeRequested, password)) {
                when (it) {
                    is Result2.Loading -> showSaveProgress(true)
                    is Result2.Success -> {
                        showSaveProgress(false)
                        findNavController().navigateUp()
                    }
                    is Result2.Failure -> {
                        showSaveProgress(false)
                        when (it.throwable) {
                            is FirebaseAuthRecentLoginRequiredException ->
                                ReAuthDialogFragment.newInstance(Action.UPDATE_ACCOUNT)
                                    .show(childFragmentManager, null)
                            else -> view?.showErrorSnackbar(it.throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model gets the fragment itself along with the provider id, and ProviderLinkCallback
     * turns its Result2 states into row updates.
     */
    private fun connectProvider(providerId: String) =
        observe(viewModel.connectProvider(this, providerId), ProviderLinkCallback(providerId, this))

    /**
     * On success it goes to sign-in with canSkipAuthorization set and leaves the progress state
     * on. On failure it restores the controls and then either asks for re-authentication or shows
     * the error.
     */
    private fun deleteAccount() {
        observe(viewModel.deleteAccount()) { uiState ->
            when (uiState) {
                is Result2.Loading -> showDeleteProgress(true)
                is Result2.Success -> findNavController().navigate(R.id.toSignIn, Bundle().apply {
                    putBoolean("canSkipAuthorization", true)
                })
                is Result2.Failure -> {
                    showDeleteProgress(false)
                    when (uiState.throwable) {
                        is FirebaseAuthRecentLoginRequiredException ->
                            ReAuthDialogFragment.newInstance(Action.DELETE_ACCOUNT)
                                .show(childFragmentManager, null)
                        else -> view?.showErrorSnackbar(uiState.throwable)
                    }
                }
            }
        }
    }

    /**
     * Each validator writes its message through showErrorText. saveProfile treats an error view
     * that is GONE afterwards as a passed check.
     */
    private fun validateEmail() {
        val message = requireContext().validateEmail(binding.emailEditText.text.toString())
        showErrorText(message, binding.emailErrorTextView)
    }

    private fun validatePassword() {
        val message = requireContext().validatePassword(binding.passwordEditText.text.toString())
        showErrorText(message, binding.passwordErrorTextView)
    }

    /**
     * Compares the confirmation against the current password text, so it must run after the
     * password field holds its final value.
     */
    private fun validateConfirmPassword() {
        val message = binding.confirmPasswordEditText.context.validatePasswordConfirmation(
            binding.confirmPasswordEditText.text.toString(), binding.passwordEditText.text.toString())
        showErrorText(message, binding.confirmPasswordErrorTextView)
    }

    /**
     * Shown on the parent fragment manager, not childFragmentManager like the re-authentication
     * dialog.
     */
    override fun onPasswordRestoreRequested() {
        RestorePasswordDialog().show(requireFragmentManager(), null)
    }

    /**
     * Deletion has no progress view: it disables the text fields, both provider buttons and the
     * delete row, and greys the provider rows inside an animated transition.
     */
    private fun showDeleteProgress(inProgress: Boolean) {
        setFieldsEnabled(!inProgress)

        binding.connectFacebookTextView.isEnabled = !inProgress
        binding.connectGoogleTextView.isEnabled = !inProgress
        binding.deleteAccountView.isEnabled = !inProgress

        withContentTransition {
            applyFacebookTint(!inProgress)
            applyGoogleTint(!inProgress)
        }
    }

    /**
     * Unlike showDeleteProgress, this shows progressView and disables only the text fields,
     * leaving the provider buttons clickable.
     */
    private fun showSaveProgress(inProgress: Boolean) {
        binding.progressView.visibility = if (inProgress) View.VISIBLE else View.GONE
        setFieldsEnabled(!inProgress)
        binding.contentLayout.beginTransition(
            propertySet = TransitionSet().apply {
                setDuration(AnimationConstants.Duration)
                addTransition(FadeTransition())
                addTransition(TextColorTransition())
            },
            finalBlock = {
                applyFacebookTint(!inProgress)
                applyGoogleTint(!inProgress)
            })
    }

    /**
     * Starts deletion directly. A recent-login failure then loops through re-authentication.
     */
    override fun onConfirmed() {
        deleteAccount()
    }

    /**
     * Returns the first linked entry with that provider id, or null when it is not linked or
     * nobody is signed in.
     */
    private fun getProviderUser(providerId: String) =
        FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull { it.providerId == providerId }

    /**
     * Picks the label from linked state and loading. For example, linked and loading gives
     * disconnecting_with_ellipsis, while unlinked and idle gives connect.
     */
    private fun getProviderButtonText(providerUser: UserInfo?, loading: Boolean) =
        if (providerUser != null)
            if (loading) R.string.disconnecting_with_ellipsis else R.string.disconnect
        else
            if (loading) R.string.connecting_with_ellipsis else R.string.connect

    private fun setFieldsEnabled(enabled: Boolean) {
        binding.emailEditText.isEnabled = enabled
        binding.passwordEditText.isEnabled = enabled
        binding.showPasswordImageView.isEnabled = enabled
        binding.confirmPasswordEditText.isEnabled = enabled
        binding.showConfirmPasswordImageView.isEnabled = enabled
    }

    /**
     * Reads provider data again on every call, so after a link or unlink completes the name and
     * button reflect the account's current state. The button stays disabled while loading.
     */
    fun updateFacebookState(loading: Boolean) {
        binding.connectFacebookTextView.isEnabled = !loading
        getProviderUser("facebook.com").let { facebookUserInfo ->
            withContentTransition {
                applyFacebookTint(!loading)
                binding.facebookNameTextView.text = facebookUserInfo?.displayName
                    ?: getString(R.string.not_specified)
                binding.connectFacebookTextView.setText(getProviderButtonText(facebookUserInfo, loading))
            }
        }
    }

    /**
     * Google twin of updateFacebookState, driven by the same callbacks.
     */
    fun updateGoogleState(loading: Boolean) {
        binding.connectGoogleTextView.isEnabled = !loading
        getProviderUser("google.com").let { googleUserInfo ->
            withContentTransition {
                applyGoogleTint(!loading)
                binding.googleNameTextView.text = googleUserInfo?.displayName
                    ?: getString(R.string.not_specified)
                binding.connectGoogleTextView.setText(getProviderButtonText(googleUserInfo, loading))
            }
        }
    }

    /**
     * Applies the block as the final state of a transition on contentLayout, so text, colour, size
     * and scale changes from the block animate together with bounds changes.
     */
    private fun withContentTransition(block: ViewGroup.() -> Unit) =
        binding.contentLayout.beginTransition(
            propertySet = TransitionSet().apply {
                setDuration(AnimationConstants.Duration)
                addTransition(FadeTransition())
                addTransition(TextColorTransition())
                addTransition(ChangeBounds())
                addTransition(ScaleTransition())
            },
            animateBounds = true, finalBlock = block)

    /**
     * mutate() gives each icon its own drawable state, so tinting here does not recolour other
     * views sharing the same drawable resource.
     */
    private fun applyFocusTint(focused: Boolean) {
        binding.apply {
            emailImageView.drawable.mutate().setTint(getColor(requireContext(),
                if (focused) R.attr.colorIcon else R.attr.colorIconDisabled))
            emailHintTextView.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextSecondary else R.attr.colorTextHint))
            emailEditText.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
            passwordImageView.drawable.mutate().setTint(getColor(requireContext(),
                if (focused) R.attr.colorIcon else R.attr.colorIconDisabled))
            passwordHintTextView.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextSecondary else R.attr.colorTextHint))
            passwordEditText.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
            showPasswordImageView.drawable.mutate().setTint(getColor(requireContext(),
                if (focused) R.attr.colorIcon else R.attr.colorIconDisabled))
            confirmPasswordHintTextView.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextSecondary else R.attr.colorTextHint))
            confirmPasswordEditText.setTextColor(getColor(requireContext(),
                if (focused) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
            showConfirmPasswordImageView.drawable.mutate().setTint(getColor(requireContext(),
                if (focused) R.attr.colorIcon else R.attr.colorIconDisabled))
        }
    }

    /**
     * Full opacity 0xff when enabled, about half (0x80) when disabled, with text colours switching
     * between the matching theme attributes.
     */
    private fun applyFacebookTint(enabled: Boolean) {
        binding.facebookHintTextView.setTextColor(getColor(requireContext(),
            if (enabled) R.attr.colorTextSecondary else R.attr.colorTextHint))
        binding.facebookNameTextView.setTextColor(getColor(requireContext(),
            if (enabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
        binding.facebookImageView.drawable.mutate().alpha = if (enabled) 0xff else 0x80
    }

    private fun applyGoogleTint(enabled: Boolean) {
        binding.googleHintTextView.setTextColor(getColor(requireContext(),
            if (enabled) R.attr.colorTextSecondary else R.attr.colorTextHint))
        binding.googleNameTextView.setTextColor(getColor(requireContext(),
            if (enabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
        binding.googleImageView.drawable.mutate().alpha = if (enabled) 0xff else 0x80
    }

    /**
     * Keys under which onPause stores the form's transient state in attributes and onViewCreated
     * reads it back.
     */
    object Tags {
        const val EmailTag = "email_error"
        const val PasswordTag = "password_error"
        const val ConfirmPasswordTag = "confirm_password_error"
        const val PasswordVisibilityTag = "show_password"
        const val ConfirmPasswordVisibilityTag = "show_confirm_password"
    }

    companion object {
        /** Read by the screen's click listeners (ProfileDialogClickListener) as they run. */
        const val DEFAULT_STATE = 0
    }
}
