/*
 * Kotlin lambda run with a ViewGroup receiver, as a withTransition block, that restyles the dialog
 * for the sending or idle state. The title and message switch between secondary and primary text
 * colors, the cancel button between light and normal accent, and the send button's label between
 * the sending_with_ellipsis and send strings.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SendMessageTransition extends Lambda implements Function1 {
    public final EmailNotConfirmedDialog fragment;
    public final boolean isSending;

    @Override
    public Object invoke(Object o) {
        // The receiver view supplies the Context used to resolve each theme color attribute.
        ViewGroup constraintLayout = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(constraintLayout, "$this$withTransition");
        EmailNotConfirmedDialog fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView titleView = fragment.binding.getTitleView(fragment);
        Context context = constraintLayout.getContext();
        Intrinsics.checkNotNull(context);
        // While sending, the text is dimmed to colorTextSecondary; otherwise it uses
        // colorTextPrimary. The message view below follows the same rule.
        titleView.setTextColor(MiscUtils.resolveThemeColor(context,
                this.isSending ?
                        R.attr.colorTextSecondary : R.attr.colorTextPrimary));
        EmailNotConfirmedDialog fragment2 = this.fragment;
        Objects.requireNonNull(fragment2);
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        TextView messageView = fragment2.binding.getMessageView(fragment2);
        Context context2 = constraintLayout.getContext();
        Intrinsics.checkNotNull(context2);
        messageView.setTextColor(MiscUtils.resolveThemeColor(context2,
                this.isSending ?
                        R.attr.colorTextSecondary : R.attr.colorTextPrimary));
        EmailNotConfirmedDialog fragment3 = this.fragment;
        Button cancelButton = fragment3.getCancelButton(fragment3);
        Context context3 = constraintLayout.getContext();
        Intrinsics.checkNotNull(context3);
        // The cancel button uses colorAccentLight while sending and colorAccent otherwise.
        cancelButton.setTextColor(MiscUtils.resolveThemeColor(context3,
                this.isSending ?
                        R.attr.colorAccentLight : R.attr.colorAccent));
        this.fragment.getSendButton(this.fragment).setText(this.isSending ?
                R.string.sending_with_ellipsis : R.string.send);
        // Returns Unit as the Kotlin lambda's result.
        return Unit.INSTANCE;
    }

    public SendMessageTransition(EmailNotConfirmedDialog fragment, boolean isSending) {
        // Arity 1 matches the single ViewGroup argument that Function1 receives.
        super(1);
        this.fragment = fragment;
        this.isSending = isSending;
    }
}
