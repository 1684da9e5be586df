package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/** The patterns the sign-up and profile forms check (AppUtilsKt.validateEmail / validatePassword). */
object ValidationPatterns {
    /** An e-mail address as Android recognises one. */
    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS

    /** A password without whitespace (the form's message: error_password_contains_whitespaces). */
    @JvmField
    val PASSWORD_PATTERN: Pattern = Pattern.compile("^\\S+$")
}
