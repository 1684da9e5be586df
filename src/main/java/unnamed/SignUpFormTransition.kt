package unnamed

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.auth.signUp.SignUpFragment

/**
 * The look of the sign-up form while a request runs (disabled) or after it (enabled): the fields,
 * their visibility toggles and the sign-up button are dimmed or restored, with the same theme
 * colours as the sign-in screen. Runs inside setFormEnabled's transition.
 */
class SignUpFormTransition(
    private val fragment: SignUpFragment,
    private val disabled: Boolean
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        val context = fragment.requireContext()
        val enabled = !disabled
        val binding = fragment.binding
        for (field: EditText in listOf(binding.emailEditText, binding.passwordEditText, binding.confirmPasswordEditText)) {
            field.setTextColor(context.resolveThemeColor(if (enabled) R.attr.colorTextPrimary else R.attr.colorTextSecondary))
            field.setHintTextColor(context.resolveThemeColor(if (enabled) R.attr.colorTextHint else R.attr.colorTextHintDisabled))
            field.background?.mutate()?.setTint(
                context.resolveThemeColor(if (enabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse)
            )
        }
        for (toggle: ImageView in listOf(binding.showPasswordImageView, binding.showConfirmPasswordImageView)) {
            toggle.drawable?.mutate()?.setTint(context.resolveThemeColor(if (enabled) R.attr.colorIcon else R.attr.colorIconDisabled))
        }
        binding.signUpButton.background?.mutate()?.setTint(
            context.resolveThemeColor(if (enabled) R.attr.colorIconInverse else R.attr.colorIconDisabledInverse)
        )
        binding.signUpButton.setTextColor(context.resolveThemeColor(if (enabled) R.attr.colorAccent else R.attr.colorTextSecondary))
    }
}
