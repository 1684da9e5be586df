/*
 * Shows and edits the advanced settings of one connection. onCreate reads the optional
 * connectionId argument. onCreateView inflates the layout and builds the binding. onViewCreated
 * wires the click listeners and fills the controls from the DbConnectionSettings held by a view
 * model requested against the parent fragment. onPause serialises those settings to JSON in the
 * attribute map, and the next onViewCreated reads them back. onActivityCreated asks this
 * fragment's own view model to load the connection's order statuses, so connectionId must already
 * be set by onCreate.
 */
package com.melvirix.assistant.ui.connection.connectionSettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.ArgsUtils;
import kotlin.LazyKt;
import unnamed.ConnectionSettingsArgs;
import unnamed.ConnectionSettingsBinding;
import unnamed.ConnectionSettingsClickListener;
import unnamed.OrderStatusColorsClickListener;
import unnamed.ConnectionSettingsTaxClickListener;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LoopSoundToggleListener;
import unnamed.MiscUtils;
import unnamed.NameTextWatcher;
import unnamed.NavigateUpClickListener;
import unnamed.NotifyCheckboxClickListener;
import unnamed.ObtainNameClickListener;
import unnamed.OrderStatusChangesClickListener;
import unnamed.OrderStatusSelectorClickListener;
import unnamed.NotifiedStatusesSelectorFragment;
import unnamed.ShippingInclClickListener;
import unnamed.ShowThumbnailsClickListener;
import unnamed.StateSavingFragment;
import unnamed.ToolbarHelper;

public final class ConnectionSettingsFragment extends StateSavingFragment implements NotifiedStatusesSelectorFragment.OnDismissListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Supplies the toolbar and its title view; both are looked up through this fragment on each
     * call.
     */
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Created on the first getSharedViewModel call, not at construction, because
     * requireParentFragment only works once the fragment is attached. It throws
     * IllegalStateException if there is no parent fragment.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(new SharedViewModelProvider());
    /**
     * Lazy initializer that takes no arguments; the 0 passed to Lambda is its arity.
     */
    final class SharedViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Fragment fragment = ConnectionSettingsFragment.this.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            // The view model is requested against the parent fragment rather than this one, so the
            // settings it holds are shared with the parent.
            return (ConnectionSharedViewModel) MiscUtils.getFragmentViewModel(fragment, ConnectionSharedViewModel.class, null, 2);
        }
        SharedViewModelProvider() {
            super(0);
        }
    }

    public final ConnectionSharedViewModel getSharedViewModel() {
        return (ConnectionSharedViewModel) sharedViewModel.getValue();
    }

    /**
     * Requested against this fragment itself, unlike sharedViewModel; it is also resolved on first
     * access.
     */
    public final Lazy viewModel = LazyKt.lazy(new SettingsViewModelProvider());
    final class SettingsViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return (ConnectionSettingsViewModel) MiscUtils.getFragmentViewModel(ConnectionSettingsFragment.this,
                    ConnectionSettingsViewModel.class, null, 2);
        }
        SettingsViewModelProvider() {
            super(0);
        }
    }

    public final ConnectionSettingsViewModel getViewModel() {
        return (ConnectionSettingsViewModel) viewModel.getValue();
    }

    /**
     * Stays null when the arguments lack "connectionId"; onActivityCreated then skips loading
     * order statuses.
     */
    @Nullable
    public String connectionId;

    public ConnectionSettingsBinding binding;

    public ConnectionSettingsFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException when no arguments bundle was supplied.
        Bundle bundle = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        // The key is read only when ArgsUtils reports it present. Otherwise null is used instead
        // of any default.
        String argumentConnectionId = ArgsUtils.containsArgument(ConnectionSettingsArgs.class, bundle, "connectionId")
                ? bundle.getString("connectionId") : null;
        ConnectionSettingsArgs args = new ConnectionSettingsArgs(argumentConnectionId);
        connectionId = args.connectionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not yet added to container.
        View view = inflater.inflate(R.layout.fragment_connection_settings, null, false);

        // Id of the view being looked up, reported when the layout lacks it
        int missingId;
        // Each step stores the id in missingId before the lookup, so a break leaves missingId
        // naming the first absent view and control falls through to the throw below. If every view
        // is found, the block returns before reaching it.
        lookup:
        {
            missingId = R.id.divider1;
            View divider1 = view.findViewById(missingId);
            if (divider1 == null) break lookup;
            missingId = R.id.divider2;
            View divider2 = view.findViewById(missingId);
            if (divider2 == null) break lookup;
            missingId = R.id.loopNotificationSoundCheckBox;
            CheckBox loopNotificationSoundCheckBox = (CheckBox) view.findViewById(missingId);
            if (loopNotificationSoundCheckBox == null) break lookup;
            missingId = R.id.loopNotificationSoundHintTextView;
            TextView loopNotificationSoundHintTextView = (TextView) view.findViewById(missingId);
            if (loopNotificationSoundHintTextView == null) break lookup;
            missingId = R.id.loopNotificationSoundLayout;
            ConstraintLayout loopNotificationSoundLayout = (ConstraintLayout) view.findViewById(missingId);
            if (loopNotificationSoundLayout == null) break lookup;
            missingId = R.id.loopNotificationSoundTextView;
            TextView loopNotificationSoundTextView = (TextView) view.findViewById(missingId);
            if (loopNotificationSoundTextView == null) break lookup;
            missingId = R.id.nameEditText;
            TextInputEditText nameEditText = (TextInputEditText) view.findViewById(missingId);
            if (nameEditText == null) break lookup;
            missingId = R.id.nameTextInputLayout;
            TextInputLayout nameTextInputLayout = (TextInputLayout) view.findViewById(missingId);
            if (nameTextInputLayout == null) break lookup;
            missingId = R.id.newCustomerRegistrationCheckBox;
            CheckBox newCustomerRegistrationCheckBox = (CheckBox) view.findViewById(missingId);
            if (newCustomerRegistrationCheckBox == null) break lookup;
            missingId = R.id.newCustomerRegistrationLayout;
            ConstraintLayout newCustomerRegistrationLayout = (ConstraintLayout) view.findViewById(missingId);
            if (newCustomerRegistrationLayout == null) break lookup;
            missingId = R.id.newOrderCreationCheckBox;
            CheckBox newOrderCreationCheckBox = (CheckBox) view.findViewById(missingId);
            if (newOrderCreationCheckBox == null) break lookup;
            missingId = R.id.newOrderCreationLayout;
            ConstraintLayout newOrderCreationLayout = (ConstraintLayout) view.findViewById(missingId);
            if (newOrderCreationLayout == null) break lookup;
            missingId = R.id.notificationsTextView;
            TextView notificationsTextView = (TextView) view.findViewById(missingId);
            if (notificationsTextView == null) break lookup;
            missingId = R.id.obtainNameCheckBox;
            CheckBox obtainNameCheckBox = (CheckBox) view.findViewById(missingId);
            if (obtainNameCheckBox == null) break lookup;
            missingId = R.id.obtainNameLayout;
            ConstraintLayout obtainNameLayout = (ConstraintLayout) view.findViewById(missingId);
            if (obtainNameLayout == null) break lookup;
            missingId = R.id.orderStatusChangesCheckBox;
            CheckBox orderStatusChangesCheckBox = (CheckBox) view.findViewById(missingId);
            if (orderStatusChangesCheckBox == null) break lookup;
            missingId = R.id.orderStatusChangesLayout;
            ConstraintLayout orderStatusChangesLayout = (ConstraintLayout) view.findViewById(missingId);
            if (orderStatusChangesLayout == null) break lookup;
            missingId = R.id.orderStatusColorImageView;
            ImageView orderStatusColorImageView = (ImageView) view.findViewById(missingId);
            if (orderStatusColorImageView == null) break lookup;
            missingId = R.id.orderStatusColorLayout;
            ConstraintLayout orderStatusColorLayout = (ConstraintLayout) view.findViewById(missingId);
            if (orderStatusColorLayout == null) break lookup;
            missingId = R.id.orderStatusColorTextView;
            TextView orderStatusColorTextView = (TextView) view.findViewById(missingId);
            if (orderStatusColorTextView == null) break lookup;
            missingId = R.id.orderStatusImageView;
            ImageView orderStatusImageView = (ImageView) view.findViewById(missingId);
            if (orderStatusImageView == null) break lookup;
            missingId = R.id.otherSettingsTextView;
            TextView otherSettingsTextView = (TextView) view.findViewById(missingId);
            if (otherSettingsTextView == null) break lookup;
            missingId = R.id.shippingInclCheckBox;
            CheckBox shippingInclCheckBox = (CheckBox) view.findViewById(missingId);
            if (shippingInclCheckBox == null) break lookup;
            missingId = R.id.shippingInclHintTextView;
            TextView shippingInclHintTextView = (TextView) view.findViewById(missingId);
            if (shippingInclHintTextView == null) break lookup;
            missingId = R.id.shippingInclLayout;
            ConstraintLayout shippingInclLayout = (ConstraintLayout) view.findViewById(missingId);
            if (shippingInclLayout == null) break lookup;
            missingId = R.id.shippingInclTextView;
            TextView shippingInclTextView = (TextView) view.findViewById(missingId);
            if (shippingInclTextView == null) break lookup;
            missingId = R.id.taxInclCheckBox;
            CheckBox taxInclCheckBox = (CheckBox) view.findViewById(missingId);
            if (taxInclCheckBox == null) break lookup;
            missingId = R.id.taxInclHintTextView;
            TextView taxInclHintTextView = (TextView) view.findViewById(missingId);
            if (taxInclHintTextView == null) break lookup;
            missingId = R.id.taxInclLayout;
            ConstraintLayout taxInclLayout = (ConstraintLayout) view.findViewById(missingId);
            if (taxInclLayout == null) break lookup;
            missingId = R.id.taxInclTextView;
            TextView taxInclTextView = (TextView) view.findViewById(missingId);
            if (taxInclTextView == null) break lookup;
            missingId = R.id.thumbnailsCheckBox;
            CheckBox thumbnailsCheckBox = (CheckBox) view.findViewById(missingId);
            if (thumbnailsCheckBox == null) break lookup;
            missingId = R.id.thumbnailsLayout;
            ConstraintLayout thumbnailsLayout = (ConstraintLayout) view.findViewById(missingId);
            if (thumbnailsLayout == null) break lookup;

            // The layout root is cast to RelativeLayout; a different root type fails here with
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            // The binding is assigned only after every lookup succeeds; code that reads binding
            // before onCreateView returns sees null.
            binding = new ConnectionSettingsBinding(root, divider1, divider2, loopNotificationSoundCheckBox,
                    loopNotificationSoundHintTextView, loopNotificationSoundLayout, loopNotificationSoundTextView,
                    nameEditText, nameTextInputLayout, newCustomerRegistrationCheckBox, newCustomerRegistrationLayout,
                    newOrderCreationCheckBox, newOrderCreationLayout, notificationsTextView, obtainNameCheckBox,
                    obtainNameLayout, orderStatusChangesCheckBox, orderStatusChangesLayout, orderStatusColorImageView,
                    orderStatusColorLayout, orderStatusColorTextView, orderStatusImageView, otherSettingsTextView,
                    shippingInclCheckBox, shippingInclHintTextView, shippingInclLayout, shippingInclTextView,
                    taxInclCheckBox, taxInclHintTextView, taxInclLayout, taxInclTextView, thumbnailsCheckBox,
                    thumbnailsLayout);

            return root;
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        MiscUtils.setTouchListenerRecursively(view);

        // The navigation icon and the title are set on each view creation, because the toolbar
        // views may be new after a view rebuild.
        toolbarHelper.getToolbar(this).setNavigationIcon(R.drawable.ic_close);
        toolbarHelper.getTitleView(this).setText(R.string.advanced_settings);
        toolbarHelper.getToolbar(this).setNavigationOnClickListener(new NavigateUpClickListener(this));

        // Each listener receives the fragment itself, so it can reach the binding and the view
        // models.
        binding.nameEditText.addTextChangedListener(new NameTextWatcher(this));
        binding.obtainNameLayout.setOnClickListener(new ConnectionSettingsClickListener(this));
        binding.newOrderCreationLayout.setOnClickListener(new ObtainNameClickListener(this));
        binding.orderStatusChangesLayout.setOnClickListener(new OrderStatusChangesClickListener(this));
        binding.orderStatusImageView.setOnClickListener(new OrderStatusSelectorClickListener(this));
        binding.newCustomerRegistrationLayout.setOnClickListener(new NotifyCheckboxClickListener(this));
        binding.loopNotificationSoundLayout.setOnClickListener(new LoopSoundToggleListener(this));
        binding.thumbnailsLayout.setOnClickListener(new ShowThumbnailsClickListener(this));
        binding.taxInclLayout.setOnClickListener(new ConnectionSettingsTaxClickListener(this));
        binding.shippingInclLayout.setOnClickListener(new ShippingInclClickListener(this));
        binding.orderStatusColorLayout.setOnClickListener(new OrderStatusColorsClickListener(this));

        // Both rows are forced visible here whatever visibility the layout declares.
        View taxInclLayout = binding.taxInclLayout;
        Intrinsics.checkNotNullExpressionValue(taxInclLayout, "binding.taxInclLayout");
        taxInclLayout.setVisibility(View.VISIBLE);

        View shippingInclLayout = binding.shippingInclLayout;
        Intrinsics.checkNotNullExpressionValue(shippingInclLayout, "binding.shippingInclLayout");
        shippingInclLayout.setVisibility(View.VISIBLE);

        // A single Gson instance is used for reading the settings saved by onPause.
        Gson gson = new Gson();

        // The attribute map is filled only by onPause. On a first creation it is empty and the
        // shared view model's settings are used unchanged. When it holds a value, that value
        // replaces the in-memory settings; if the map has entries but no "settings" key, Gson
        // returns null for the null string and the controls below are left as the layout defines
        // them.
        if (!getAttributes().isEmpty()) {
            getSharedViewModel().connectionSettings = gson.fromJson((String) getAttributes().get("settings"),
                    DbConnectionSettings.class);
        }

        DbConnectionSettings connectionSettings = getSharedViewModel().connectionSettings;
        // With no settings, every checkbox keeps its layout default and the order status icon is
        // not updated.
        if (connectionSettings != null) {
            EditText nameEditText = binding.nameEditText;
            nameEditText.setText(connectionSettings.getConnectionName());
            // The name can be typed only when automatic name retrieval is off. When it is on, the
            // field is disabled and shown in the secondary text colour, for example a true flag
            // gives enabled=false and colorTextSecondary.
            nameEditText.setEnabled(!connectionSettings.getRetrieveNameAutomatically());
            Context context = nameEditText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            nameEditText.setTextColor(MiscUtils.resolveThemeColor(context, connectionSettings.getRetrieveNameAutomatically() ?
                    R.attr.colorTextSecondary :
                    R.attr.colorTextPrimary));

            binding.obtainNameCheckBox.setChecked(connectionSettings.getRetrieveNameAutomatically());
            binding.newOrderCreationCheckBox.setChecked(connectionSettings.getNotifyNewOrderCreation());
            binding.orderStatusChangesCheckBox.setChecked(connectionSettings.getNotifyOrderStatusChanges());
            binding.newCustomerRegistrationCheckBox.setChecked(connectionSettings.getNotifyNewCustomerRegistration());
            binding.loopNotificationSoundCheckBox.setChecked(connectionSettings.getLoopNotificationSound());
            binding.thumbnailsCheckBox.setChecked(connectionSettings.getShowProductsThumbnails());
            // The order status colour row and the order status icon are enabled only on this path,
            // which means settings exist.
            binding.orderStatusColorLayout.setEnabled(true);
            binding.taxInclCheckBox.setChecked(connectionSettings.getTaxIncl());
            binding.shippingInclCheckBox.setChecked(connectionSettings.getShippingIncl());
            binding.orderStatusImageView.setEnabled(true);
            // The custom icon is shown when at least one order status id is excluded from
            // notifications; an empty list gives the plain icon.
            updateOrderStatusIcon(!connectionSettings.getNotNotifiedOrderStatusIds().isEmpty());
        }
    }

    /**
     * Called both during view setup and when the status selector closes, so the icon always
     * follows the current excluded-id list.
     */
    public final void updateOrderStatusIcon(boolean notEmpty) {
        binding.orderStatusImageView.setImageResource(notEmpty ?
                        R.drawable.ic_choose_order_statuses_custom :
                        R.drawable.ic_choose_order_statuses);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // getView is null when no view has been created yet, in which case nothing is changed.
        View view = getView();
        if (view != null) {
            // During a slide-left or slide-right transition the view is lifted to Z 1 so it draws
            // above the other fragment; any other animation resets it to 0.
            boolean isAnimated = nextAnim == R.anim.anim_fragment_slide_left ||
                    nextAnim == R.anim.anim_fragment_slide_right;
            view.setTranslationZ(isAnimated ? 1f : 0f);
        }

        return null;
    }

    // Reports the screen and starts observing the order statuses of the connection
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Screen tracking is skipped when the fragment is no longer attached to an activity.
        if (activity != null) {
            AppComponent component = AppComponentHolder.component;
            component.getComponents().getAnalytics().trackScreen(activity, ScreenName.ADVANCED_CONNECTION_SETTINGS);
        }

        String connectionId = this.connectionId;
        // Without a connectionId no order statuses are requested; with one, the same id reaches
        // ConnectionSettingsViewModel.loadOrderStatuses on each activity creation.
        if (connectionId != null) {
            getViewModel().loadOrderStatuses(connectionId);
        }
    }

    // Keeps the edited settings so they can be restored when the view is created again
    @Override
    public void onPause() {
        super.onPause();
        // Nothing is stored when the shared view model holds no settings, so an earlier saved
        // value, if any, remains in the map.
        DbConnectionSettings connectionSettings = getSharedViewModel().connectionSettings;
        if (connectionSettings != null) {
            Gson gson = new Gson();
            // The JSON stored under "settings" is the exact string onViewCreated passes to
            // fromJson.
            getAttributes().put("settings", gson.toJson(connectionSettings));
        }
    }

    @Override
    public void onSelectorDismissed() {
        DbConnectionSettings connectionSettings = getSharedViewModel().connectionSettings;
        if (connectionSettings != null) {
            updateOrderStatusIcon(!connectionSettings.getNotNotifiedOrderStatusIds().isEmpty());
        }
    }
}
