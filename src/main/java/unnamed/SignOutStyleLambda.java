/*
 * Applies the sign-out dialog's idle or busy look to its views, chosen by the captured signingOut
 * flag; it runs on a ViewGroup receiver, per the withTransition parameter check, and returns Unit.
 * While signing out, title and message use the secondary text colour, cancel the light accent, and
 * the confirm button reads signing_out_with_ellipsis; otherwise primary text, accent and sign_out.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutStyleLambda extends Lambda implements Function1 {

    public final SignOutDialogFragment fragment;

    public final boolean signingOut;

    public SignOutStyleLambda(SignOutDialogFragment fragment, boolean signingOut) {
        super(1);
        this.fragment = fragment;
        this.signingOut = signingOut;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "$this$withTransition");

        SignOutDialogFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Colours are resolved from theme attributes against the view group's context, so they
        // follow whatever theme that context carries.
        fragment.viewBinder.getTitleTextView(fragment).setTextColor(MiscUtils.resolveThemeColor(viewGroup.getContext(), signingOut ? R.attr.colorTextSecondary : R.attr.colorTextPrimary));

        fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.viewBinder.getMessageTextView(fragment).setTextColor(MiscUtils.resolveThemeColor(viewGroup.getContext(), signingOut ? R.attr.colorTextSecondary : R.attr.colorTextPrimary));

        // fragment still holds the captured value re-read just above.
        fragment.getCancelButton(fragment).setTextColor(MiscUtils.resolveThemeColor(viewGroup.getContext(), signingOut ? R.attr.colorAccentLight : R.attr.colorAccent));

        fragment.getConfirmButton(fragment).setText(signingOut ? R.string.signing_out_with_ellipsis : R.string.sign_out);
        return Unit.INSTANCE;
    }
}
