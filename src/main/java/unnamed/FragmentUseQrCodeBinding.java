/*
 * Holds nine views of the QR code screen: the scroll root, two buttons, three text views, an image
 * and two spaces. It has no lookup or inflate of its own; the constructor stores each argument as
 * given.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

/**
 * Views of res/layout/fragment_use_qr_code.xml; UseQrCodeFragment looks them up.
 */
public final class FragmentUseQrCodeBinding {
    public final ScrollView root;
    public final Button enterManuallyButton;
    public final TextView helpTextView;
    public final TextView messageTextView;
    public final TextView orTextView;
    public final ImageView placeholderImageView;
    public final Button scanQrButton;
    public final Space space1;
    public final Space space2;

    /**
     * There are no null or type checks, so a null argument stays in its field and fails only when
     * that field is used.
     */
    public FragmentUseQrCodeBinding(ScrollView root, Button enterManuallyButton, TextView helpTextView,
                                    TextView messageTextView, TextView orTextView, ImageView placeholderImageView,
                                    Button scanQrButton, Space space1, Space space2) {
        this.root = root;
        this.enterManuallyButton = enterManuallyButton;
        this.helpTextView = helpTextView;
        this.messageTextView = messageTextView;
        this.orTextView = orTextView;
        this.placeholderImageView = placeholderImageView;
        this.scanQrButton = scanQrButton;
        this.space1 = space1;
        this.space2 = space2;
    }
}
