/*
 * Draws the home-screen widget and handles the system's callbacks for it. onUpdate and the refresh
 * broadcast both pass each widget id to the update handler in the component graph. updateWidget
 * renders a Result2 state (loading, success or failure) into a new RemoteViews, and
 * bindCommonViews adds the stored colour, title, period label and three click targets before a
 * partial update is pushed. Per-widget settings live in a WidgetDataSource keyed by widget id, and
 * onDeleted clears them. Any path that finds AppComponentHolder.appComponent unset throws.
 */
package com.melvirix.assistant.appWidget;

import android.view.View;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.HostAction;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.PreferenceStore;
import unnamed.Result2;
import unnamed.WidgetDataSource;

public final class AssistantAppWidgetProvider extends AppWidgetProvider {
    /**
     * Applies what every widget state shares, using the settings stored for widget i. The
     * background takes the stored 'widget_color', and one contrast colour derived from it is
     * applied to every title, value and icon so they stay readable on that background.
     */
    public static final void bindCommonViews(Context context, int i, RemoteViews remoteViews) {
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            WidgetDataSource widgetDataSource = new WidgetDataSource(appComponent2.getApplication(), i);
            int i2 = PreferenceStore.getInt(widgetDataSource, "widget_color", 0, 2, null);
            int contrastColor = AppUtilsKt.getContrastColor(context, i2);
            remoteViews.setInt(R.id.contentLayout, "setBackgroundColor", i2);
            remoteViews.setInt(R.id.widgetTitleTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.settingsImageView, "setColorFilter", contrastColor);
            remoteViews.setInt(R.id.customersImageView, "setColorFilter", contrastColor);
            remoteViews.setInt(R.id.customersTitleTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.customersValueTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.ordersImageView, "setColorFilter", contrastColor);
            remoteViews.setInt(R.id.ordersTitleTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.ordersValueTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.totalImageView, "setColorFilter", contrastColor);
            remoteViews.setInt(R.id.totalTitleTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.totalValueTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.dateFilterTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.updateDateTextView, "setTextColor", contrastColor);
            remoteViews.setInt(R.id.refreshImageView, "setColorFilter", contrastColor);
            // The title and the period label come from the same per-widget store, with the period
            // mapped to a string resource.
            remoteViews.setTextViewText(R.id.widgetTitleTextView, PreferenceStore.getString(widgetDataSource, "widget_title", null, 2, null));
            remoteViews.setTextViewText(R.id.dateFilterTextView, context.getString(AppUtilsKt.getPeriodStringRes(widgetDataSource.getPeriod())));
            Timber.d("Widget Id in general => " + i);
            // Tapping the widget body opens HostActivity with markers that it came from a widget,
            // plus the widget's connection id.
            Intent intent = new Intent(context, HostActivity.class);
            AppComponent appComponent22 = AppComponentHolder.appComponent;
            if (appComponent22 != null) {
                WidgetDataSource widgetDataSource2 = new WidgetDataSource(appComponent22.getApplication(), i);
                intent.putExtra("extras_from_widget", "to_host_activity");
                intent.putExtra("connection_id", widgetDataSource2.getConnectionId());
                intent.setAction(String.valueOf(HostAction.OPEN_HOST.getAction()));
                // With FLAG_UPDATE_CURRENT, if a matching PendingIntent
                // already exists, it keeps its identity but takes these new extras. This one uses
                // the widget id as its request code.
                remoteViews.setOnClickPendingIntent(R.id.contentLayout, PendingIntent.getActivity(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                Intrinsics.checkNotNullParameter(context, "context");
                // one request code per widget so each widget keeps its own extras
                remoteViews.setOnClickPendingIntent(R.id.settingsImageView, PendingIntent.getActivity(context, i, new Intent(context, AppWidgetSettingsActivity.class).putExtra("appWidgetId", i), PendingIntent.FLAG_UPDATE_CURRENT));
                Intrinsics.checkNotNullParameter(context, "context");
                // The refresh icon sends the 'update widget' broadcast with the widget id back to
                // this provider, where onReceive acts on it.
                remoteViews.setOnClickPendingIntent(R.id.refreshImageView, PendingIntent.getBroadcast(context, i, new Intent(context, AssistantAppWidgetProvider.class).putExtra("widget_id", i).setAction("update widget"), PendingIntent.FLAG_UPDATE_CURRENT));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }

    /**
     * Renders one state for widget i and pushes it with partiallyUpdateAppWidget, so views that
     * this state does not set keep what they showed before. For example, a Loading state leaves
     * the last counts on screen while the spinner shows. Result2 types other than these three are
     * ignored.
     */
    public static final void updateWidget(Context context, int i, Result2<GetWidgetDataResponse> state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            Timber.d("Loading widget data (widgetId = " + i + ')');
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            // INVISIBLE hides the refresh icon but
            // keeps its space, so the layout does not shift while loading.
            remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refreshImageView, View.INVISIBLE);
            bindCommonViews(context, i, remoteViews);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(i, remoteViews);
        } else if (state instanceof Result2.Success) {
            // The data is cast to GetWidgetDataResponse. Counts appear as plain numbers, the total
            // as HTML-formatted text, and the updated-at line is refreshed.
            Object obj = ((Result2.Success) state).data;
            Timber.d("Loaded widget data successfully (widgetId = " + i + ')');
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            remoteViews2.setTextViewText(R.id.customersValueTextView, String.valueOf(((GetWidgetDataResponse) obj).getCustomersCount()));
            remoteViews2.setTextViewText(R.id.ordersValueTextView, String.valueOf(((GetWidgetDataResponse) obj).getOrdersCount()));
            remoteViews2.setTextViewText(R.id.totalValueTextView, AppUtilsKt.toSpannedHtml(((GetWidgetDataResponse) obj).getFormattedOrdersTotal()));
            remoteViews2.setTextViewText(R.id.updateDateTextView, AppUtilsKt.getUpdatedAtText(context));
            remoteViews2.setViewVisibility(R.id.progressBar, View.GONE);
            remoteViews2.setViewVisibility(R.id.refreshImageView, View.VISIBLE);
            bindCommonViews(context, i, remoteViews2);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(i, remoteViews2);
        } else if (state instanceof Result2.Failure) {
            // On failure only the updated-at line changes, to a message chosen from the throwable;
            // the earlier figures stay because the update is partial.
            Throwable th = ((Result2.Failure) state).throwable;
            Timber.d("Loaded widget data unsuccessfully (widgetId = " + i + ')');
            RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            remoteViews3.setTextViewText(R.id.updateDateTextView, context.getString(AppUtils.getErrorResId(th)));
            remoteViews3.setViewVisibility(R.id.progressBar, View.GONE);
            remoteViews3.setViewVisibility(R.id.refreshImageView, View.VISIBLE);
            bindCommonViews(context, i, remoteViews3);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(i, remoteViews3);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] iArr) {
        if (iArr == null) {
            return;
        }
        for (int i : iArr) {
            Timber.d(Intrinsics.stringPlus("Delete widgetId ", Integer.valueOf(i)));
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                new WidgetDataSource(appComponent2.getApplication(), i).clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int intExtra;
        super.onReceive(context, intent);
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "update widget") && (intExtra = intent.getIntExtra("widget_id", 0)) > 0) {
            Timber.d(Intrinsics.stringPlus("update widget , widgetId ", Integer.valueOf(intExtra)));
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                appComponent2.getWidgetComponents().getUpdateHandler().onWidgetUpdate(intExtra);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        if (context == null || iArr == null) {
            return;
        }
        for (int i : iArr) {
            Timber.d(Intrinsics.stringPlus("onUpdate(), widgetId ", Integer.valueOf(i)));
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                appComponent2.getWidgetComponents().getUpdateHandler().onWidgetUpdate(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
    }
}
