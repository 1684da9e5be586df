package com.melvirix.assistant.appWidget.view;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.appWidget.AssistantAppWidgetProvider;
import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityAppWidgetSettingsBinding;
import unnamed.AppWidgetSettingsObserver;
import unnamed.BottomSheetOpenClickListener;
import unnamed.ConnectionsAdapter;
import unnamed.ListScreenController;
import unnamed.DateSelectorAdapter;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.OrderStatusWidgetSettings;
import unnamed.PartialWidgetBottomDataBinding;
import unnamed.PartialWidgetValuesBinding;
import unnamed.Result2;
import unnamed.WidgetColorListener;
import unnamed.WidgetDatesClickListener;
import unnamed.WidgetSettingsClickListener;

/**
 * Settings of one home-screen widget: opened by the launcher when the widget is placed (configure
 * activity) and by the widget's gear icon, with the widget id in the "appWidgetId" extra. Shows a live
 * preview of the widget, lets the user pick the connection, the period and the order statuses, and saves
 * them for the widget with the action button. Until then the result is RESULT_CANCELED, so a launcher
 * drops a widget whose setup was left.
 */
public final class AppWidgetSettingsActivity extends AppCompatActivity {
    public ActivityAppWidgetSettingsBinding binding;
    public PartialWidgetValuesBinding partialWidgetValuesBinding;
    public PartialWidgetBottomDataBinding partialWidgetBottomDataBinding;
    public WidgetSettingsViewModel viewModel;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * Duration of the section and bottom-sheet animations: the platform's medium animation time.
     */
    public final Lazy<Long> animationDuration = LazyKt.lazy(() -> (long) getResources().getInteger(android.R.integer.config_mediumAnimTime));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.appWidgetId));
        if (this.appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        ActivityAppWidgetSettingsBinding inflate = ActivityAppWidgetSettingsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        this.partialWidgetValuesBinding = inflate.partialWidgetValues;
        this.partialWidgetBottomDataBinding = inflate.partialWidgetBottomData;
        setContentView(inflate.getRoot());

        WidgetSettingsViewModel model = getViewModel();
        bindLists(model);
        model.initialize(this.appWidgetId);
        model.getWidgetDataResponse().observe(this, new AppWidgetSettingsObserver(this));
        model.getWidgetColor().observe(this, new WidgetColorListener(this));
        model.getSaved().observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) {
                onWidgetSaved();
            }
        });

        // The content and the action button are shown once the preview is tapped.
        inflate.widgetPreview.rootView.setOnClickListener(new WidgetSettingsClickListener(this));
        inflate.partialWidgetSettingsDates.datesTitleTextView.setOnClickListener(new WidgetDatesClickListener(this));
        inflate.header.setOnClickListener(new BottomSheetOpenClickListener(inflate.orderStatusesContainer, this, inflate.orderStatusesContent));
        new OrderStatusWidgetSettings(this);
    }

    /**
     * The three choices of the screen: the connection (one row marked), the period (one marked) and the
     * order statuses (ticked ones count); a tap is handed to the view model.
     */
    private void bindLists(WidgetSettingsViewModel model) {
        ConnectionsAdapter connectionsAdapter = new ConnectionsAdapter();
        connectionsAdapter.listener = model::selectConnectionItem;
        this.binding.connectionsRecyclerView.setAdapter(connectionsAdapter);
        // The connection items are shown by the connections section (ListScreenController).
        new ListScreenController(this);

        DateSelectorAdapter datesAdapter = new DateSelectorAdapter();
        // Without a connection there are no figures to reload yet.
        datesAdapter.listener = item -> model.selectDatePeriod(item.period, model.getSelectedConnectionItemData().getValue() instanceof Result2.Success);
        this.binding.partialWidgetSettingsDates.datesRecyclerView.setAdapter(datesAdapter);
        model.getPeriodItemsData().observe(this, items -> {
            if (items != null) {
                datesAdapter.replaceAll(items);
            }
        });

        OrderStatusSelectorAdapter statusesAdapter = new OrderStatusSelectorAdapter();
        statusesAdapter.listener = model::toggleOrderStatus;
        this.binding.orderStatusesRecyclerView.setAdapter(statusesAdapter);
        model.getOrderStatusItemsData().observe(this, state -> {
            List<OrderStatusSelectorAdapter.OrderStatusItem> items = state == null ? null : state.getData();
            if (items == null) {
                return;
            }
            // Freshly loaded statuses come unticked: the widget's own choice is marked here, before the
            // section's OrderStatusObserver (registered after this one) hands them to the list.
            List<Long> selected = model.getSelectedOrderStatusIds().getValue();
            for (OrderStatusSelectorAdapter.OrderStatusItem item : items) {
                item.isSelected = selected != null && selected.contains(Long.valueOf(item.orderStatus.orderStatusId));
            }
        });
    }

    public final WidgetSettingsViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(WidgetSettingsViewModel.class);
        }
        return this.viewModel;
    }

    /**
     * Opens a collapsed section or closes an open one: the list under the section's title is shown or hidden
     * with a fade.
     */
    public final void toggleSection(ConstraintLayout container, RecyclerView list) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(list, "list");
        long duration = this.animationDuration.getValue();
        if (list.getVisibility() == View.VISIBLE) {
            list.animate().alpha(0.0f).setDuration(duration).withEndAction(() -> list.setVisibility(View.GONE)).start();
        } else {
            list.setAlpha(0.0f);
            list.setVisibility(View.VISIBLE);
            list.animate().alpha(1.0f).setDuration(duration).start();
        }
    }

    /**
     * The settings are stored: the widget is asked to reload with them and the launcher gets RESULT_OK.
     */
    private void onWidgetSaved() {
        sendBroadcast(new Intent(this, AssistantAppWidgetProvider.class).setAction("update widget").putExtra("widget_id", this.appWidgetId));
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.appWidgetId));
        finish();
    }
}
