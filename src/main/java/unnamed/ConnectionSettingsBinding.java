/*
 * Holds references only: it inflates nothing and looks up no views, and its constructor stores
 * each given view in the field of the same name. The three alias fields get the very objects
 * passed as obtainNameCheckBox, newCustomerRegistrationCheckBox and thumbnailsCheckBox, so
 * checking or reading a box under either name acts on one widget. Most rows pair a
 * ConstraintLayout with a CheckBox, and some add label and hint TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.fragment_connection_settings (connection advanced settings), looked up by
 * ConnectionSettingsFragment.onCreateView. The row listeners read three check boxes under other
 * names too: autoNameCheckBox (obtainNameCheckBox), notifyNewCustomerCheckBox
 * (newCustomerRegistrationCheckBox) and showThumbnailsCheckBox (thumbnailsCheckBox).
 */
public final class ConnectionSettingsBinding {
    /**
     * The outer view of the layout, returned by getRoot.
     */
    public final RelativeLayout root;
    public final View divider1;
    public final View divider2;
    /**
     * Loop notification sound row: the box, its hint and label texts and the layout that holds
     * them.
     */
    public final CheckBox loopNotificationSoundCheckBox;
    public final TextView loopNotificationSoundHintTextView;
    public final ConstraintLayout loopNotificationSoundLayout;
    public final TextView loopNotificationSoundTextView;
    /**
     * The name field and its TextInputLayout wrapper; the wrapper is where TextInputLayout shows
     * hints and errors.
     */
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameTextInputLayout;
    /**
     * Also reachable as notifyNewCustomerCheckBox; both fields hold the same CheckBox.
     */
    public final CheckBox newCustomerRegistrationCheckBox;
    public final ConstraintLayout newCustomerRegistrationLayout;
    public final CheckBox newOrderCreationCheckBox;
    public final ConstraintLayout newOrderCreationLayout;
    public final TextView notificationsTextView;
    /**
     * Also reachable as autoNameCheckBox, holding the same CheckBox.
     */
    public final CheckBox obtainNameCheckBox;
    public final ConstraintLayout obtainNameLayout;
    public final CheckBox orderStatusChangesCheckBox;
    public final ConstraintLayout orderStatusChangesLayout;
    /**
     * Order status color row: an ImageView, its layout and label; orderStatusImageView is a
     * separate ImageView.
     */
    public final ImageView orderStatusColorImageView;
    public final ConstraintLayout orderStatusColorLayout;
    public final TextView orderStatusColorTextView;
    public final ImageView orderStatusImageView;
    public final TextView otherSettingsTextView;
    /**
     * The shipping and tax rows have the same four parts: box, hint, layout and label.
     */
    public final CheckBox shippingInclCheckBox;
    public final TextView shippingInclHintTextView;
    public final ConstraintLayout shippingInclLayout;
    public final TextView shippingInclTextView;
    public final CheckBox taxInclCheckBox;
    public final TextView taxInclHintTextView;
    public final ConstraintLayout taxInclLayout;
    public final TextView taxInclTextView;
    /**
     * Also reachable as showThumbnailsCheckBox, holding the same CheckBox.
     */
    public final CheckBox thumbnailsCheckBox;
    public final ConstraintLayout thumbnailsLayout;
    /**
     * These aliases are not constructor parameters; they are filled from other parameters at the
     * end of the constructor.
     */
    public final CheckBox autoNameCheckBox;
    public final CheckBox notifyNewCustomerCheckBox;
    public final CheckBox showThumbnailsCheckBox;

    /**
     * Takes 33 views in field order; many neighbours share a type, so swapping two CheckBox or
     * ConstraintLayout arguments still compiles but wires the wrong widget.
     */
    public ConnectionSettingsBinding(RelativeLayout root, View divider1, View divider2,
            CheckBox loopNotificationSoundCheckBox, TextView loopNotificationSoundHintTextView,
            ConstraintLayout loopNotificationSoundLayout, TextView loopNotificationSoundTextView,
            TextInputEditText nameEditText, TextInputLayout nameTextInputLayout,
            CheckBox newCustomerRegistrationCheckBox, ConstraintLayout newCustomerRegistrationLayout,
            CheckBox newOrderCreationCheckBox, ConstraintLayout newOrderCreationLayout,
            TextView notificationsTextView, CheckBox obtainNameCheckBox, ConstraintLayout obtainNameLayout,
            CheckBox orderStatusChangesCheckBox, ConstraintLayout orderStatusChangesLayout,
            ImageView orderStatusColorImageView, ConstraintLayout orderStatusColorLayout,
            TextView orderStatusColorTextView, ImageView orderStatusImageView, TextView otherSettingsTextView,
            CheckBox shippingInclCheckBox, TextView shippingInclHintTextView, ConstraintLayout shippingInclLayout,
            TextView shippingInclTextView, CheckBox taxInclCheckBox, TextView taxInclHintTextView,
            ConstraintLayout taxInclLayout, TextView taxInclTextView, CheckBox thumbnailsCheckBox,
            ConstraintLayout thumbnailsLayout) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.loopNotificationSoundCheckBox = loopNotificationSoundCheckBox;
        this.loopNotificationSoundHintTextView = loopNotificationSoundHintTextView;
        this.loopNotificationSoundLayout = loopNotificationSoundLayout;
        this.loopNotificationSoundTextView = loopNotificationSoundTextView;
        this.nameEditText = nameEditText;
        this.nameTextInputLayout = nameTextInputLayout;
        this.newCustomerRegistrationCheckBox = newCustomerRegistrationCheckBox;
        this.newCustomerRegistrationLayout = newCustomerRegistrationLayout;
        this.newOrderCreationCheckBox = newOrderCreationCheckBox;
        this.newOrderCreationLayout = newOrderCreationLayout;
        this.notificationsTextView = notificationsTextView;
        this.obtainNameCheckBox = obtainNameCheckBox;
        this.obtainNameLayout = obtainNameLayout;
        this.orderStatusChangesCheckBox = orderStatusChangesCheckBox;
        this.orderStatusChangesLayout = orderStatusChangesLayout;
        this.orderStatusColorImageView = orderStatusColorImageView;
        this.orderStatusColorLayout = orderStatusColorLayout;
        this.orderStatusColorTextView = orderStatusColorTextView;
        this.orderStatusImageView = orderStatusImageView;
        this.otherSettingsTextView = otherSettingsTextView;
        this.shippingInclCheckBox = shippingInclCheckBox;
        this.shippingInclHintTextView = shippingInclHintTextView;
        this.shippingInclLayout = shippingInclLayout;
        this.shippingInclTextView = shippingInclTextView;
        this.taxInclCheckBox = taxInclCheckBox;
        this.taxInclHintTextView = taxInclHintTextView;
        this.taxInclLayout = taxInclLayout;
        this.taxInclTextView = taxInclTextView;
        this.thumbnailsCheckBox = thumbnailsCheckBox;
        this.thumbnailsLayout = thumbnailsLayout;
        // Assigned from the parameters, not by a second lookup, so each alias is the same object
        // as its source and, being final, can never differ from it.
        this.autoNameCheckBox = obtainNameCheckBox;
        this.notifyNewCustomerCheckBox = newCustomerRegistrationCheckBox;
        this.showThumbnailsCheckBox = thumbnailsCheckBox;
    }

    /**
     * Gives back the RelativeLayout passed first to the constructor.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
