/*
 * Exercises the widget settings screen against a local StoreServer. A signed-in connection is
 * stored and a widget created, then the settings activity is launched with that widget's id. The
 * test then follows the user's path: it waits for the connection row, loads the order statuses
 * with the refresh icon, checks the select-all label as statuses are ticked and unticked, picks a
 * period and presses the action button. Afterwards a fresh WidgetDataSource for the same id reads
 * the stored connection, period and statuses back. Each test gets its own server from the
 * @Before/@After pair, and @Config applies the partial-update shadow declared in WidgetUpdateTest.
 */
package com.melvirix.assistant.appWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.google.gson.JsonArray;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.melvirix.assistant.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storeserver.StoreServer;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.PreferenceStore;
import unnamed.Result2;
import unnamed.WidgetDataSource;

/**
 * J17 widget settings: the screen the launcher opens for a new widget offers the connections, stores the
 * chosen connection and period for that widget and answers RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WidgetUpdateTest.HostAppliesPartialUpdates.class)
public class WidgetSettingsTest {
    /**
     * Started anew before each test and stopped after it, so data the test reads, such as the
     * order_statuses array, comes from this run's server only.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition every 50 ms for up to 20 s and idles the main looper between polls, so
     * that main-thread work posted by the activity can run. On timeout it returns silently, so
     * each wait that matters is followed by an assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // Robolectric's main looper only runs queued tasks when idled; without this, LiveData
            // posts and adapter updates would never arrive and every wait would run to its
            // deadline.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theChosenConnectionAndPeriodAreStoredForTheWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must run before the activity starts, so that the connection query finds exactly the one
        // row "c1".
        WidgetUpdateTest.storeSignedInConnection(server);
        // The returned id is passed as EXTRA_APPWIDGET_ID, so the screen saves its choices under
        // this widget and not another.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AssistantAppWidgetProvider.class, R.layout.app_widget);

        // setup() drives the activity through create, start and resume, so its view model starts
        // loading straight away.
        AppWidgetSettingsActivity activity = Robolectric.buildActivity(AppWidgetSettingsActivity.class,
                new Intent(app, AppWidgetSettingsActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        RecyclerView connections = activity.binding.connectionsRecyclerView;
        // One row is expected because only "c1" was stored.
        waitFor(() -> connections.getAdapter().getItemCount() == 1);
        assertEquals(1, connections.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, connections.getVisibility());

        // The connection's order statuses are not stored on this device yet: the order statuses section's
        // refresh icon loads them from the shop.
        RecyclerView statuses = activity.binding.orderStatusesRecyclerView;
        // The view model's result turns into Success even though no statuses are stored yet, so
        // the adapter is still empty at this point.
        waitFor(() -> activity.getViewModel().getOrderStatusItemsData().getValue() instanceof Result2.Success);
        assertEquals(0, statuses.getAdapter().getItemCount());
        // Meanwhile the section says so, and its select-all button has nothing to tick.
        Placeholder placeholder = activity.binding.orderStatusesContent.findViewById(R.id.placeholder);
        Button selectAll = activity.binding.orderStatusesContainer.findViewById(R.id.selectAllButton);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(app.getString(R.string.there_are_no_order_statuses), placeholder.messageTextView.getText().toString());
        // With an empty list there is nothing to select, so the label stays "select all" rather
        // than switching to "deselect all".
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.select_all), selectAll.getText().toString());
        // The refresh fetches the statuses from the server; their count must then match the size
        // of the server's order_statuses array.
        activity.binding.refreshOrderStatusesImageView.performClick();
        waitFor(() -> statuses.getAdapter().getItemCount() > 0);
        JsonArray shopStatuses = server.data().root().getAsJsonArray("order_statuses");
        assertEquals(shopStatuses.size(), statuses.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, statuses.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
        // The section's header opens the sheet over the screen: its statuses are readable.
        activity.binding.header.performClick();
        // Two seconds of looper time let the sheet's animation finish before the rows are looked
        // up and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> statuses.findViewHolderForAdapterPosition(0) != null);
        Screens.draw(activity, "widget-order-statuses");
        Screens.assertReadable(statuses.findViewHolderForAdapterPosition(0).itemView);
        Screens.assertReadable(statuses.findViewHolderForAdapterPosition(statuses.getAdapter().getItemCount() - 1).itemView);

        // Select all ticks every status and turns into "Deselect all"; one status taken off again turns it back.
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.deselect_all), selectAll.getText().toString());
        waitFor(() -> statuses.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < statuses.getAdapter().getItemCount(); i++) {
            assertTrue(((OrderStatusSelectorAdapter.OrderStatusItem) ((OrderStatusSelectorAdapter) statuses.getAdapter()).getItem(i)).isSelected);
        }
        // Unticking row 0 breaks "all selected", so the label goes back to "select all". The id of
        // that row is kept as firstStatus for the final check.
        statuses.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.select_all), selectAll.getText().toString());
        // Concatenating with "" turns the numeric id into a String, so it can be compared with the
        // comma-split stored values.
        String firstStatus = ((OrderStatusSelectorAdapter.OrderStatusItem) ((OrderStatusSelectorAdapter) statuses.getAdapter()).getItem(0)).orderStatus.orderStatusId + "";

        // The header closes the sheet again; the preview shows the settings and the action button.
        activity.binding.header.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.binding.widgetPreview.rootView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Opens the periods and picks "This year".
        activity.binding.partialWidgetSettingsDates.datesTitleTextView.performClick();
        RecyclerView dates = activity.binding.partialWidgetSettingsDates.datesRecyclerView;
        // The enum ordinal is used as the adapter position, so this relies on the period list
        // being shown in DateRange.Period order.
        int thisYear = DateRange.Period.THIS_YEAR.ordinal();
        // The row holder exists only once the list has been bound and laid out.
        waitFor(() -> dates.findViewHolderForAdapterPosition(thisYear) != null);
        dates.findViewHolderForAdapterPosition(thisYear).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview's figures, the connection row, the periods and the action button are readable (scrolled
        // to); the order statuses' header stays in sight at the bottom.
        Screens.draw(activity, "widget-settings");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        // The figures are filled asynchronously after the period changes. The test waits for
        // ordersCount first, then for the data view to be visible again.
        waitFor(() -> activity.partialWidgetValuesBinding.ordersCount.getText().length() > 0);
        // The period's own figures: its request has answered (the data shows again).
        waitFor(() -> activity.partialWidgetBottomDataBinding.dataView.getVisibility() == View.VISIBLE);
        // Each of these views must pass Screens.assertReadable on the drawn screen.
        for (View shown : new View[]{activity.partialWidgetValuesBinding.customersCount, activity.partialWidgetValuesBinding.firstLabel,
                activity.partialWidgetValuesBinding.ordersCount, activity.partialWidgetValuesBinding.secondLabel,
                activity.partialWidgetValuesBinding.ordersTotal, activity.partialWidgetValuesBinding.thirdLabel,
                activity.partialWidgetBottomDataBinding.updatedAtText, connections.getChildAt(0),
                dates.findViewHolderForAdapterPosition(0).itemView, dates.findViewHolderForAdapterPosition(thisYear).itemView,
                activity.binding.button, activity.binding.header, selectAll}) {
            Screens.assertReadable(shown);
        }

        // The action button stores the choice.
        activity.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // A new WidgetDataSource for the same id reads back what the activity stored, not what the
        // activity holds in memory.
        WidgetDataSource stored = new WidgetDataSource(app, widgetId);
        assertEquals("c1", stored.getConnectionId());
        assertEquals(DateRange.Period.THIS_YEAR, stored.getPeriod());
        // The statuses are stored as one comma-joined string. With one of N statuses unticked, N −
        // 1 ids are expected; for example, 6 shop statuses give 5 stored ids, none equal to
        // firstStatus.
        List<String> storedStatuses = Arrays.asList(PreferenceStore.getStringWithDefaults(stored, "order_statuses", null, 2, null).split(","));
        assertEquals(shopStatuses.size() - 1, storedStatuses.size());
        assertFalse(storedStatuses.contains(firstStatus));
    }
}
