/*
 * Screen for adding or editing a shop connection: the user enters a URL, login and password, or
 * fills them from a scanned QR result, and `connect` validates the fields and hands them with the
 * shared connection settings to `AddConnectionViewModel`. The settings object is held by a
 * `ConnectionSharedViewModel` that belongs to the parent fragment, and `initialSettings` keeps a
 * snapshot of it, so leaving the screen compares the two to decide between a discard dialog and
 * navigating up. Field errors, the scheme toggle, the password hash and both settings objects are
 * written to the inherited `attributes` map in `onPause` and read back in `onViewCreated`. Dialog
 * results come back through the implemented callback interfaces.
 */
package com.melvirix.assistant.ui.connection.addConnection

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionSet
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.extensions_android.components.ui.ContentManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import unnamed.AddConnectionArgs
import unnamed.AddConnectionMenuListener
import unnamed.AddConnectionOffsetListener
import unnamed.AdvancedSettingsClickListener
import unnamed.AlphaTransition
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.BackgroundTintTransition
import unnamed.ArgsUtils
import unnamed.ConnectClickListener
import unnamed.ConnectResultHandler
import unnamed.ConnectionChangesDialogFragment
import unnamed.ConnectionEditorActionListener
import unnamed.ConnectionErrorDialogFragment
import unnamed.ConnectionFocusListener
import unnamed.ConnectionLoadedHandler
import unnamed.ContentProgressListener
import unnamed.DrawableTintTransition
import unnamed.FragmentAddConnectionBinding
import unnamed.HashedPasswordFocusListener
import unnamed.HashedPasswordWatcher
import unnamed.HelpClickListener
import unnamed.HelpFragment
import unnamed.ImageChangeTransition
import unnamed.IssuesDialogFragment
import timber.log.Timber
import unnamed.NavigationClickListener
import unnamed.PasswordToggleClickListener
import unnamed.ResettableLazy
import unnamed.SecurityWarningDialog
import unnamed.StateSavingFragment
import unnamed.TextColorTransition
import unnamed.showErrorText
import unnamed.showErrorSnackbar
import unnamed.togglePasswordVisibility
import unnamed.UpdateResultHandler
import unnamed.UrlSchemeToggleListener
import unnamed.UrlTextWatcher
import unnamed.getFragmentViewModel
import unnamed.parseConnectionQr
import unnamed.resolveThemeColor
import unnamed.setTouchListenerRecursively
import unnamed.validateNotEmpty
import unnamed.withTransition

/**
 * Implements the callbacks of the issues, connection error, security warning and unsaved changes
 * dialogs, so those dialogs can report back to this fragment.
 */
class AddConnectionFragment : StateSavingFragment(),
    IssuesDialogFragment.OnIssuesDialogDismissListener,
    ConnectionErrorDialogFragment.ConnectionDialogListener,
    SecurityWarningDialog.SecurityWarningListener,
    ConnectionChangesDialogFragment.Callback, HelpFragment {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: FragmentAddConnectionBinding

    /**
     * Built from the fragment arguments in onCreate; a null existingConnectionId selects the add
     * flow and a non-null one selects the edit flow.
     */
    lateinit var args: AddConnectionArgs

    /**
     * Snapshot of the settings taken when the screen starts. confirmDiscardOrExit compares it with
     * `!=`, which calls equals, against the live shared settings.
     */
    @JvmField var initialSettings: DbConnectionSettings? = null

    /**
     * When set, connect and onProceed send this value in place of the typed password, and flag it
     * as hashed only when it is non-empty.
     */
    @JvmField var passwordHash: String? = null

    // The shared view model lives in the parent fragment; resetting clears its store
    private val sharedViewModelHolder = ResettableLazy<ConnectionSharedViewModel?>(
        { parentFragment?.getFragmentViewModel(ConnectionSharedViewModel::class.java) },
        { _ -> parentFragment?.viewModelStore?.clear() }
    )

    /**
     * Scoped to this fragment, unlike the shared model, which comes from the parent.
     */
    private val addConnectionViewModel by lazy { getFragmentViewModel(AddConnectionViewModel::class.java) }

    /**
     * One instance serves the URL, login and password fields; setPasswordHash later replaces the
     * password field's listener with a different one.
     */
    @JvmField val focusChangeListener = ConnectionFocusListener(this)

    /**
     * Picks the scheme that buildUrl adds when the URL field has none. It starts as https and is
     * changed by setUrlSchemeFromUrl, the restored state or onContinue.
     */
    @JvmField var secureConnection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each optional argument is read only when its key is present, so a missing key becomes
        // null instead of failing. The id is checked through ArgsUtils and the other three keys
        // through containsKey.
        args = requireArguments().let {
            val existingConnectionId =
                if (ArgsUtils.containsArgument(
                        AddConnectionArgs::class.java,
                        it,
                        AddConnectionArgs::existingConnectionId.name
                    )
                ) {
                    it.getString(AddConnectionArgs::existingConnectionId.name)
                } else {
                    null
                }
            val url = if (it.containsKey(AddConnectionArgs::url.name)) {
                it.getString(AddConnectionArgs::url.name)
            } else {
                null
            }
            val userName = if (it.containsKey(AddConnectionArgs::userName.name)) {
                it.getString(AddConnectionArgs::userName.name)
            } else {
                null
            }
            val passwordHash = if (it.containsKey(AddConnectionArgs::passwordHash.name)) {
                it.getString(AddConnectionArgs::passwordHash.name)
            } else {
                null
            }

            AddConnectionArgs(
                existingConnectionId,
                url,
                userName,
                passwordHash
            )
        }
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // Lifts the view to translationZ 1 for the slide-up and slide-down animations and to 0 for
        // any other animation. Returning null leaves the animation itself to the default handling.
        view?.translationZ =
            if (nextAnim == R.anim.anim_fragment_slide_up || nextAnim == R.anim.anim_fragment_slide_down) 1f else 0f
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_add_connection,
            null,
            false
        ).apply {
            binding = FragmentAddConnectionBinding.bind(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Installs touch handling on this view and all its children before any listeners are
        // wired.
        view.setTouchListenerRecursively()

        with(binding) {
            toolbar.inflateMenu(R.menu.fragment_add_connection)

            toolbar.findViewById<TextView>(R.id.toolbarTitleTextView)?.run {
                setText(R.string.connection_settings)
            }

            toolbar.setNavigationOnClickListener(NavigationClickListener(this@AddConnectionFragment))

            toolbar.setOnMenuItemClickListener(AddConnectionMenuListener(this@AddConnectionFragment))

            appBarLayout.addOnOffsetChangedListener(AddConnectionOffsetListener(this@AddConnectionFragment))

            // Animates layout changes inside contentLayout, such as error texts appearing or
            // disappearing, using the same duration as the other transitions.
            val addConnectionLayoutTransition = LayoutTransition()
            addConnectionLayoutTransition.setDuration(AnimationConstants.DURATION)
            contentLayout.layoutTransition = addConnectionLayoutTransition
            urlEditText.onFocusChangeListener = focusChangeListener
            loginEditText.onFocusChangeListener = focusChangeListener
            toggleSecurityImageView.setOnClickListener(UrlSchemeToggleListener(this@AddConnectionFragment))
            showPasswordImageView.setOnClickListener(PasswordToggleClickListener(this@AddConnectionFragment))
            connectButton.setOnClickListener(ConnectClickListener(this@AddConnectionFragment))
            helpTextView.setOnClickListener(HelpClickListener(this@AddConnectionFragment))
            advancedSettingsButton.setOnClickListener(AdvancedSettingsClickListener(this@AddConnectionFragment))

            urlEditText.setText(args.url?.removePrefix("http://")?.removePrefix("https://"))
            urlEditText.addTextChangedListener(UrlTextWatcher(this@AddConnectionFragment))
            loginEditText.setText(args.userName)
            connectButton.setText(
                if (args.existingConnectionId.isNullOrEmpty()) R.string.connect else R.string.update
            )
            // Must run before updateSecurityIcon so the icon matches the scheme taken from the
            // argument URL.
            setUrlSchemeFromUrl(args.url)
            updateSecurityIcon()
            passwordEditText.onFocusChangeListener = focusChangeListener
            passwordEditText.setOnEditorActionListener(
                ConnectionEditorActionListener(
                    this@AddConnectionFragment
                )
            )
            // The watcher is attached before a hash is restored below, so the text written by
            // setPasswordHash also reaches it.
            passwordEditText.addTextChangedListener(
                HashedPasswordWatcher(
                    passwordEditText,
                    this@AddConnectionFragment
                )
            )
            // Binds the progress, main controls and placeholder views with animation off. The
            // listener registered here lets this fragment react to progress changes.
            contentManager?.apply {
                animated = false
                bindViews(
                    R.id.progressView,
                    R.id.mainControlsGroup,
                    R.id.placeholder
                )
                getProgressListeners().add(ContentProgressListener(this@AddConnectionFragment))
            }
        }
        // A non-empty map means state was saved by an earlier onPause, so the fields are restored
        // from it; otherwise a hash passed in the arguments is applied. The Boolean entries are
        // cast as non-null because onPause always writes them.
        if (attributes.isNotEmpty()) {
            showErrorText(attributes["url_error"] as String?, binding.urlErrorTextView)
            secureConnection = attributes["is_connection_secure"] as Boolean
            updateSecurityIcon()
            showErrorText(
                attributes["login_error"] as String?,
                binding.loginErrorTextView
            )
            showErrorText(
                attributes["password_error"] as String?,
                binding.passwordErrorTextView
            )
            togglePasswordVisibility(
                binding.passwordEditText,
                binding.showPasswordImageView,
                attributes["show_password"] as Boolean
            )
            passwordHash = attributes["password_hash"] as String?
            passwordHash?.run(::setPasswordHash)
            // Restored JSON fills the shared model only when it holds no settings, so live
            // settings in the parent's model are never overwritten by an older copy.
            if (getSharedViewModel()?.connectionSettings == null) {
                getSharedViewModel()?.connectionSettings = (attributes["settings"] as String?)?.run {
                    Gson().fromJson(this, DbConnectionSettings::class.java)
                }
            }
            initialSettings = (attributes["initial_settings_snapshot"] as String?)?.run {
                Gson().fromJson(this, DbConnectionSettings::class.java)
            }
        } else {
            args.passwordHash?.run(::setPasswordHash)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null id means a new connection: the screen is logged as add, and empty settings are
        // created and shown at once. Otherwise it is logged as edit and the saved connection is
        // loaded first.
        val connectionId = args.existingConnectionId
        if (connectionId == null) {
            activity?.let {
                AppComponentHolder.component.components.analytics.logScreen(
                    it,
                    ScreenName.ADD_CONNECTION
                )
            }

            if (getSharedViewModel()?.connectionSettings == null) {
                getSharedViewModel()?.let { model ->
                    DbConnectionSettings("").let {
                        // A deep copy is stored so later edits to the shared object do not also
                        // change the snapshot; a plain reference would make the discard check
                        // always see no changes.
                        initialSettings = it.deepCopy()
                        model.connectionSettings = it
                    }
                }
            }
            // Nothing has to load in the add flow, so the content is shown at once; in the edit
            // flow, ConnectionLoadedHandler handles the result of loadConnection.
            contentManager?.let { ContentManager.showContent(it, null, null, 3) }
        } else {
            activity?.let {
                AppComponentHolder.component.components.analytics.logScreen(
                    it,
                    ScreenName.EDIT_CONNECTION
                )
            }

            getSharedViewModel()?.also { model ->
                observeState(model.loadConnection(connectionId), ConnectionLoadedHandler(this))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request code 100. On success the "result" extra is parsed as connection QR
        // data; a missing extra becomes "" and goes through the same parse. Any thrown exception
        // is wrapped as malformed QR data, logged and shown in a snackbar. A cancel does nothing,
        // and any other result code is reported as a failed QR read.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.run {
                        try {
                            val dataResult = getStringExtra("result") ?: ""
                            fillFromQrCode(parseConnectionQr(dataResult))
                        } catch (throwable: Exception) {
                            ExpectedException(
                                ExpectedException.ErrorCode.QR_CODE_CONTAINS_MALFORMED_DATA,
                                throwable
                            ).also {
                                Timber.e(it)
                                view?.let { view -> showErrorSnackbar(view, it) }
                            }
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {}

                else -> ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_QR_CODE).also {
                    Timber.e(it)
                    view?.let { view -> showErrorSnackbar(view, it) }
                }
            }
        }
    }

    /**
     * Always consumes the back press and routes it through the unsaved changes check.
     */
    override fun onBackPressed(): Boolean {
        confirmDiscardOrExit()
        return true
    }

    /**
     * Detaches the focus listeners, which reference this fragment, before the view is torn down.
     */
    override fun onDestroyView() {
        with(binding) {
            urlEditText.onFocusChangeListener = null
            loginEditText.onFocusChangeListener = null
            passwordEditText.onFocusChangeListener = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Error texts are saved only while their view is visible, so null means no error was
        // shown. show_password is true only when inputType equals exactly TYPE_CLASS_TEXT. Both
        // settings objects are stored as Gson JSON strings.
        with(binding) {
            attributes["url_error"] =
                if (urlErrorTextView.isVisible) urlErrorTextView.text.toString() else null
            attributes["is_connection_secure"] = secureConnection
            attributes["login_error"] =
                if (loginErrorTextView.isVisible) loginErrorTextView.text.toString() else null
            attributes["password_error"] =
                if (passwordErrorTextView.isVisible) passwordErrorTextView.text.toString() else null
            attributes["show_password"] = passwordEditText.inputType == InputType.TYPE_CLASS_TEXT
            attributes["password_hash"] = passwordHash
            attributes["settings"] = getSharedViewModel()?.connectionSettings?.let { Gson().toJson(it) }
            attributes["initial_settings_snapshot"] = initialSettings?.let { Gson().toJson(it) }
        }
    }

    fun validateUrl() {
        val context = requireContext()
        val url = binding.urlEditText.text.toString()
        val error = validateNotEmpty(context, url)
            ?: if (!Regex("(http://|https://)?(www.)?[a-zA-Z0-9][a-zA-Z0-9-_.]+[a-zA-Z0-9-_]\\.[^\\s]{2,}").matches(url)) {
                context.getString(R.string.error_web_url_invalid)
            } else {
                null
            }
        showErrorText(error, binding.urlErrorTextView)
    }

    fun validateLogin() {
        binding.run {
            showErrorText(
                validateNotEmpty(requireContext(), loginEditText.text.toString()),
                loginErrorTextView
            )
        }
    }

    fun validatePassword() {
        binding.run {
            showErrorText(
                validateNotEmpty(requireContext(), passwordEditText.text.toString()),
                passwordErrorTextView
            )
        }
    }

    fun getSharedViewModel() = sharedViewModelHolder.value

    fun buildUrl(): String {
        val builtUrl = if (binding.urlEditText.text.toString().let {
                it.startsWith("http://") || it.startsWith("https://")
            }) {
            binding.urlEditText.text.toString()
        } else {
            "${if (secureConnection) "https://" else "http://"}${binding.urlEditText.text}"
        }
        return builtUrl.run {
            if (endsWith("/")) removeSuffix("/") else this
        }
    }

    /**
     * The flag means loading, so true disables the controls. The colour changes run inside one
     * TransitionSet so they animate together. mutate() gives each drawable its own state, so a
     * tint does not spread to other users of the same resource.
     */
    fun setInputsEnabled(loading: Boolean) {
        val enabled = !loading
        with(binding) {
            urlEditText.isEnabled = enabled
            toggleSecurityImageView.isEnabled = enabled
            loginEditText.isEnabled = enabled
            passwordEditText.isEnabled = enabled
            showPasswordImageView.isEnabled = enabled
            connectButton.isEnabled = enabled
            helpTextView.isEnabled = enabled
            advancedSettingsButton.isEnabled = enabled

            val transition = TransitionSet()
            transition.setDuration(AnimationConstants.DURATION)
            transition.addTransition(TextColorTransition())
            transition.addTransition(BackgroundTintTransition())
            transition.addTransition(DrawableTintTransition())
            transition.addTransition(AlphaTransition())

            contentLayout.withTransition(transition) {
                urlEditText.setTextColor(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary
                    )
                )
                urlEditText.background.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
                    )
                )
                toggleSecurityImageView.drawable.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (secureConnection) {
                            if (enabled) R.attr.colorExclusive else R.attr.colorExclusiveDisabled
                        } else {
                            if (enabled) R.attr.colorIcon else R.attr.colorIconDisabled
                        }
                    )
                )
                loginEditText.setTextColor(
                    requireContext().resolveThemeColor(
                        if (enabled) {
                            R.attr.colorTextPrimary
                        } else {
                            R.attr.colorTextSecondary
                        }
                    )
                )
                loginEditText.background.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
                    )
                )
                // A hashed password keeps the accent colour set by showHashedPassword, so enabling
                // or disabling the field only switches between the normal and disabled shades of
                // that colour.
                passwordEditText.setTextColor(
                    if (passwordHash.isNullOrEmpty()) {
                        requireContext().resolveThemeColor(
                            if (enabled) {
                                R.attr.colorTextPrimary
                            } else {
                                R.attr.colorTextSecondary
                            }
                        )
                    } else {
                        requireContext().resolveThemeColor(
                            if (enabled) R.attr.colorExclusive else R.attr.colorExclusiveDisabled
                        )
                    }
                )
                passwordEditText.background.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse
                    )
                )
                showPasswordImageView.drawable.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorIcon else R.attr.colorIconDisabled
                    )
                )
                helpTextView.setTextColor(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorTextSecondary else R.attr.colorTextHint
                    )
                )
                advancedSettingsButton.setTextColor(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorTextPrimaryInverse else R.attr.colorTextSecondaryInverse
                    )
                )
                advancedSettingsButton.background.mutate().setTint(
                    requireContext().resolveThemeColor(
                        if (enabled) R.attr.colorAccent else R.attr.colorAccentLight
                    )
                )
                // The label switches to its in-progress form while loading, using the connect or
                // update wording to match the label set in onViewCreated.
                connectButton.setText(
                    when {
                        args.existingConnectionId.isNullOrEmpty() -> {
                            if (enabled) R.string.connect else R.string.connecting_with_ellipsis
                        }

                        else -> {
                            if (enabled) R.string.update else R.string.updating_with_ellipsis
                        }
                    }
                )
            }
        }
    }

    /**
     * All three validators run, so every field error shows at once. The request is sent only when
     * every error view is gone and the shared model holds settings; otherwise the tap only logs
     * and validates.
     */
    fun connect(@Suppress("UNUSED_PARAMETER") view: View) {
        AppComponentHolder.component.components.analytics.logTap(ContentType.TAPPED_CONNECT)

        validateUrl()
        validateLogin()
        validatePassword()

        binding.run {
            if (urlErrorTextView.isGone && loginErrorTextView.isGone && passwordErrorTextView.isGone) {
                // ConnectResultHandler receives the id, so it can tell adding from updating when
                // the result comes back.
                getSharedViewModel()?.connectionSettings?.let { settings ->
                    val connectionId = args.existingConnectionId
                    val newUrl = buildUrl()
                    val login = loginEditText.text.toString()
                    val password = passwordHash ?: binding.passwordEditText.text.toString()
                    val isHashed = !passwordHash.isNullOrEmpty()
                    observeState(
                        addConnectionViewModel.connect(
                            connectionId,
                            newUrl,
                            login,
                            password,
                            isHashed,
                            settings
                        ),
                        ConnectResultHandler(this@AddConnectionFragment, connectionId)
                    )
                }
            }
        }
    }

    /**
     * Unchanged settings let the user leave directly, after resetting the shared model so the
     * parent's store is cleared; any difference opens the unsaved changes dialog instead.
     */
    fun confirmDiscardOrExit() {
        if (initialSettings != getSharedViewModel()?.connectionSettings) {
            ConnectionChangesDialogFragment().show(childFragmentManager, null)
        } else {
            sharedViewModelHolder.reset()
            findNavController().navigateUp()
        }
    }

    /**
     * The URL is set as given, scheme included; buildUrl keeps a scheme that is already present.
     * All three error texts are cleared because the values are replaced.
     */
    fun fillFromQrCode(codeText: QrCodeConnectionData) {
        binding.urlEditText.setText(codeText.url)
        binding.loginEditText.setText(codeText.login)
        setPasswordHash(codeText.passwordHash)
        showErrorText(null, binding.urlErrorTextView)
        showErrorText(null, binding.loginErrorTextView)
        showErrorText(null, binding.passwordErrorTextView)
    }

    /**
     * Swaps the icon and its tint inside an image change transition, so toggling the scheme
     * animates.
     */
    fun updateSecurityIcon() {
        binding.contentLayout.withTransition(
            ImageChangeTransition().setDuration(AnimationConstants.DURATION)
        ) {
            with(binding) {
                toggleSecurityImageView.setImageResource(
                    if (secureConnection) {
                        R.drawable.ic_secure_connection
                    } else {
                        R.drawable.ic_unsecure_connection
                    }
                )
                toggleSecurityImageView.imageTintList = ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        if (secureConnection) R.attr.colorExclusive else R.attr.colorIcon
                    )
                )
            }
        }
    }

    /**
     * Leaves secureConnection as it is when the URL is null or has neither scheme.
     */
    fun setUrlSchemeFromUrl(url: String?) {
        when {
            url?.startsWith("http://") == true -> {
                secureConnection = false
            }

            url?.startsWith("https://") == true -> {
                secureConnection = true
            }
        }
    }

    /**
     * Turns off the wizard flag, marks the session anonymous when no Firebase user is signed in,
     * and clears the shared model before going to the main screen, so no half-edited settings
     * carry over.
     */
    fun navigateToMain() {
        AppComponentHolder.component.components.preferences().setShouldShowWizard(false)
        if (FirebaseAuth.getInstance().currentUser == null) {
            AppComponentHolder.component.components.preferences().setAnonymous(true)
        }
        sharedViewModelHolder.reset()
        findNavController().navigate(R.id.toMain, Bundle())
    }

    /**
     * Clears focus first, then shows the placeholder text and swaps in a focus listener for the
     * hashed state. Hiding the show-password toggle means the placeholder cannot be revealed as if
     * it were a password.
     */
    fun setPasswordHash(hash: String) {
        passwordHash = hash
        binding.passwordEditText.run {
            clearFocus()
            showHashedPassword()
            onFocusChangeListener = HashedPasswordFocusListener(this@AddConnectionFragment, this@run)
        }
        binding.showPasswordImageView.visibility = View.GONE
    }

    /**
     * Shows a fixed placeholder string in the accent colour, in visible mode, instead of the hash
     * itself.
     */
    fun showHashedPassword() {
        binding.passwordEditText.run {
            setText(R.string.hashed_password)
            setTextColor(context.resolveThemeColor(R.attr.colorExclusive))
            togglePasswordVisibility(this, binding.showPasswordImageView, true)
        }
    }

    /**
     * Sends the current fields to updateConnection instead of connect, using the same password and
     * hashed rules as connect. It does nothing when the shared model or its settings are missing.
     */
    override fun onProceed() {
        getSharedViewModel()?.also { model ->
            model.connectionSettings?.let { settings ->
                val connectionId = args.existingConnectionId
                val newUrl = buildUrl()
                val login = binding.loginEditText.text.toString()
                val password = passwordHash ?: binding.passwordEditText.text.toString()
                val isHashed = !passwordHash.isNullOrEmpty()
                observeState(
                    addConnectionViewModel.updateConnection(
                        connectionId,
                        newUrl,
                        login,
                        password,
                        isHashed,
                        settings
                    ),
                    UpdateResultHandler(this)
                )
            }
        }
    }

    /**
     * Behaves exactly like tapping the connect button, validation included.
     */
    override fun onSave() {
        connect(binding.connectButton)
    }

    override fun onIssuesDialogDismissed(dialog: IssuesDialogFragment) {
        navigateToMain()
    }

    override fun onContinue() {
        secureConnection = false
        updateSecurityIcon()
        connect(binding.connectButton)
    }

    /**
     * Passing false means not loading, so this enables the inputs again, but only while the view
     * still exists.
     */
    override fun onDismissed() {
        if (view != null) setInputsEnabled(false)
    }

    /**
     * Leaves without saving, clearing the shared model the same way as an unchanged exit.
     */
    override fun onDiscard() {
        sharedViewModelHolder.reset()
        findNavController().navigateUp()
    }
}
