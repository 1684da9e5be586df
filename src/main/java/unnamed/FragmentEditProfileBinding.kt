/*
 * Holds every view of the edit-profile layout as constructor properties under its RelativeLayout
 * root. The companion's inflate creates the layout and may add it to a parent, then bind resolves
 * each child by id in constructor order. That lookup goes through a local helper that throws a
 * NullPointerException naming any missing resource, so a binding made by bind holds every listed
 * view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R

/**
 * Views of res/layout/fragment_edit_profile.xml, the screen of EditProfileFragment (which builds it
 * with named arguments).
 */
class FragmentEditProfileBinding(
    val root: RelativeLayout,
    val authProvidersHintTextView: TextView,
    val confirmPasswordEditText: EditText,
    val confirmPasswordErrorTextView: TextView,
    val confirmPasswordHintTextView: TextView,
    val connectFacebookTextView: TextView,
    val connectGoogleTextView: TextView,
    val contentLayout: ConstraintLayout,
    val contentScrollView: ScrollView,
    val deleteAccountImageView: ImageView,
    val deleteAccountTextView: TextView,
    val deleteAccountView: ConstraintLayout,
    val divider1: View,
    val divider2: View,
    val emailEditText: EditText,
    val emailErrorTextView: TextView,
    val emailHintTextView: TextView,
    val emailImageView: ImageView,
    val facebookHintTextView: TextView,
    val facebookImageView: ImageView,
    val facebookNameTextView: TextView,
    val googleHintTextView: TextView,
    val googleImageView: ImageView,
    val googleNameTextView: TextView,
    val guideline: Guideline,
    val passwordEditText: EditText,
    val passwordErrorTextView: TextView,
    val passwordHintTextView: TextView,
    val passwordImageView: ImageView,
    val placeholder: Placeholder,
    val progressView: ProgressView,
    val showConfirmPasswordImageView: ImageView,
    val showPasswordImageView: ImageView
) {
    companion object {
        /**
         * The defaults give a parentless inflate. attachToParent with a null parent adds nothing,
         * because the ?. call skips addView.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentEditProfileBinding {
            // Passing false to the inflater keeps the returned view the layout's root, which bind
            // casts; with true the inflater would return the parent instead.
            val view = inflater.inflate(R.layout.fragment_edit_profile, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        fun bind(view: View): FragmentEditProfileBinding {
            // T comes from the constructor parameter at each call site, so this one lookup serves
            // every view class.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are positional and must follow the constructor's order. Swapping two of
            // the same class, such as divider1 and divider2 or two hint TextViews, would still
            // compile but bind the wrong views. A root that is not a RelativeLayout throws
            // ClassCastException at the cast.
            return FragmentEditProfileBinding(
                view as RelativeLayout,
                find(R.id.authProvidersHintTextView),
                find(R.id.confirmPasswordEditText),
                find(R.id.confirmPasswordErrorTextView),
                find(R.id.confirmPasswordHintTextView),
                find(R.id.connectFacebookTextView),
                find(R.id.connectGoogleTextView),
                find(R.id.contentLayout),
                find(R.id.contentScrollView),
                find(R.id.deleteAccountImageView),
                find(R.id.deleteAccountTextView),
                find(R.id.deleteAccountView),
                find(R.id.divider1),
                find(R.id.divider2),
                find(R.id.emailEditText),
                find(R.id.emailErrorTextView),
                find(R.id.emailHintTextView),
                find(R.id.emailImageView),
                find(R.id.facebookHintTextView),
                find(R.id.facebookImageView),
                find(R.id.facebookNameTextView),
                find(R.id.googleHintTextView),
                find(R.id.googleImageView),
                find(R.id.googleNameTextView),
                find(R.id.guideline),
                find(R.id.passwordEditText),
                find(R.id.passwordErrorTextView),
                find(R.id.passwordHintTextView),
                find(R.id.passwordImageView),
                find(R.id.placeholder),
                find(R.id.progressView),
                find(R.id.showConfirmPasswordImageView),
                find(R.id.showPasswordImageView)
            )
        }
    }
}
