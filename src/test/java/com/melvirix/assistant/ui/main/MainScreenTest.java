package com.melvirix.assistant.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;
import unnamed.IssuesDialogFragment;
import unnamed.ShopSelectorDialogFragment;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs;
import android.os.Bundle;
import unnamed.LayoutNavigationBodyBinding;
import unnamed.OrderListAdapter;
import unnamed.OrderListItem;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.dashboard.DashboardFragment;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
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
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.MiscUtils;

/**
 * The main screen: a signed-in user (verified e-mail) with a shop connection is routed by the splash
 * screen to the main screen, which opens on the dashboard; a tap on the bottom bar's Orders tab shows
 * the orders page; the shop chosen in the title's shop selector is what the lists load.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private static final String EMAIL = "owner@harborlane.test";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void aSignedInUserReachesTheMainScreenAndSwitchesToOrders() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();

        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
        MainFragment main = mainFragment(activity);
        assertTrue(currentPage(main) instanceof DashboardFragment);

        View ordersTab = tabView(main, activity.getString(R.string.orders));
        Screens.assertReadable(ordersTab);
        ordersTab.performClick();
        waitFor(() -> currentPage(main) instanceof OrdersFragment);

        assertTrue(currentPage(main) instanceof OrdersFragment);
        assertEquals(MainFragmentPage.ORDERS, main.getCurrentPage());
        assertEquals(MainFragmentPage.ORDERS.ordinal(), main.getBinding().bottomNavigation.getCurrentItem());
        assertEquals(activity.getString(R.string.orders), main.getBinding().toolbar.getTitle().toString());
    }

    /**
     * The shop selector: the title's shop icon opens the popup with the connection's shop groups; a shop of a
     * group (opened with its arrow) chosen and the popup closed is stored for the connection; the dashboard
     * then shows that shop's figures and the orders tab lists that shop's orders only.
     */
    @Test
    public void aShopChosenInTheSelectorIsWhatTheListsLoad() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        storeShopTree();

        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
        MainFragment main = mainFragment(activity);
        // The dashboard shows the whole shop's figures first (its first call signs the connection in again).
        DashboardFragment shown = (DashboardFragment) currentPage(main);
        String all = String.valueOf(server.data().root().getAsJsonArray("orders").size());
        waitFor(() -> all.contentEquals(shown.getBinding().ordersCountTextView.getText()));
        // The toolbar's title: no shop chosen yet, the connection's name, with the shop selector (its shop tree is shown).
        waitFor(() -> "Harbor Lane".contentEquals(main.getBinding().toolbarTitleTextView.getText()));
        assertEquals("Harbor Lane", main.getBinding().toolbarTitleTextView.getText().toString());
        assertEquals(View.VISIBLE, main.getBinding().shopSelectorImageView.getVisibility());

        main.getBinding().shopSelectorImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        ShopSelectorItemsAdapter adapter = (ShopSelectorItemsAdapter) list.getAdapter();
        waitFor(() -> rowOf(adapter, 1L, null) >= 0);
        // The chosen group's shops show once its arrow is tapped; a shop of it is then chosen (the popup's list
        // shows its rows: each name and arrow is readable where it is tapped).
        Screens.draw(list, "shop-selector-popup");
        Screens.assertNoOverlappingTexts(list.getRootView());
        View arrow = list.findViewHolderForAdapterPosition(rowOf(adapter, 1L, null)).itemView.findViewById(R.id.showChildrenImageView);
        Screens.assertReadable(arrow);
        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rowOf(adapter, 1L, 2L) >= 0);
        View shopRow = list.findViewHolderForAdapterPosition(rowOf(adapter, 1L, 2L)).itemView;
        Screens.assertReadable(shopRow.findViewById(R.id.nameTextView));
        shopRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup.dismiss();
        waitFor(() -> {
            DbConnectionState state = AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet().third;
            return state.selectedShopGroupId == 1L && Long.valueOf(2L).equals(state.selectedShopId);
        });
        DbConnectionState state = AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet().third;
        assertEquals(1L, state.selectedShopGroupId);
        assertEquals(Long.valueOf(2L), state.selectedShopId);
        // The title names the chosen shop.
        String shopName = null;
        for (JsonElement shop : server.data().root().getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("shop_id").getAsLong() == 2L) {
                shopName = shop.getAsJsonObject().get("name").getAsString();
            }
        }
        String chosenName = shopName;
        waitFor(() -> chosenName.contentEquals(main.getBinding().toolbarTitleTextView.getText()));
        assertEquals(chosenName, main.getBinding().toolbarTitleTextView.getText().toString());

        long ofShop = 0;
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("shop_id").getAsLong() == 2L) {
                ofShop++;
            }
        }
        long expected = ofShop;
        // The dashboard (the page shown) loads that shop's figures: its orders of the whole period.
        DashboardFragment dashboard = (DashboardFragment) currentPage(main);
        waitFor(() -> String.valueOf(expected).contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        assertEquals(String.valueOf(expected), dashboard.getBinding().ordersCountTextView.getText().toString());

        tabView(main, activity.getString(R.string.orders)).performClick();
        waitFor(() -> ordersShown(main) == expected);
        assertTrue(expected > 0 && expected < server.data().root().getAsJsonArray("orders").size());
        assertEquals(expected, ordersShown(main));
    }

    /**
     * The drawer: a connection whose last connect failed shows the error icon; a tap on it opens the
     * connection issues dialog, which lists the issue.
     */
    @Test
    public void theDrawerShowsAConnectionsIssues() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            DbConnectionState state = database.connectionStateDao().getByConnectionId("c1");
            state.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
            database.connectionStateDao().update(state);
        }).get();

        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        MainFragment main = mainFragment(activity);
        main.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView connections = main.getBinding().layoutNavigationBodyBinding.recyclerView;
        waitFor(() -> connections.getChildCount() > 0);
        // The open drawer: the connection's row (its state icon, name, address, edit and delete icons) and the
        // drawer's entries are readable, none on another (on this small screen the drawer scrolls; the page under
        // the drawer does not count).
        Screens.draw(activity, "drawer");
        View drawer = main.getBinding().navigationView;
        View row = connections.getChildAt(0);
        LayoutNavigationBodyBinding body = main.getBinding().layoutNavigationBodyBinding;
        for (View entry : new View[]{row.findViewById(R.id.stateImageView), row.findViewById(R.id.nameTextView),
                row.findViewById(R.id.urlTextView), row.findViewById(R.id.editImageView), row.findViewById(R.id.deleteImageView),
                body.addConnectionTextView, body.settingsTextView, body.profileTextView, body.helpTextView}) {
            assertReadableInDrawer(entry, drawer);
        }
        row.findViewById(R.id.stateImageView).performClick();
        waitFor(() -> issuesDialog(main) != null);
        IssuesDialogFragment dialog = issuesDialog(main);
        RecyclerView issues = dialog.binding.getRecyclerView(dialog);
        Screens.draw(issues, "connection-issues");
        layout(issues);
        assertEquals(1, issues.getAdapter().getItemCount());
        TextView message = issues.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageTextView);
        assertEquals(activity.getString(R.string.failed_to_connect_to_store), message.getText().toString());

        // The drawer's list pulled down: every connection loads from its shop again; this one connects, so its
        // issue goes (its state is stored without it).
        dialog.dismiss();
        main.getBinding().drawerLayout.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idle();
        pullDown(main.getBinding().layoutNavigationBodyBinding.swipeRefreshLayout);
        waitFor(() -> storedIssues(database).isEmpty());
        assertTrue(storedIssues(database).isEmpty());
    }

    /**
     * The shop selector dialog: with a shop group chosen but no shop, a product tapped in an order's products
     * asks in which shop to open it; the dialog shows its title, the shop groups and Cancel readable, and Cancel
     * closes it.
     */
    @Test
    public void aProductOfAnOrderAsksForItsShopInTheDialog() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        storeShopTree();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            DbConnectionState state = database.connectionStateDao().getByConnectionId("c1");
            state.selectedShopGroupId = 1L;
            state.selectedShopId = null;
            database.connectionStateDao().update(state);
        }).get();
        JsonObject order = server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject();
        HostActivity activity = StartApp.start().get();
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetails", new OrderDetailsArgs(order.get("order_id").getAsLong(),
                order.get("reference").getAsString(), "", "", null, 0L, "", order.getAsJsonArray("products").size(), 0));
        arguments.putString("transitionName", null);
        activity.getNavController().navigate(R.id.toOrderDetails, arguments);
        waitFor(() -> productsTab(activity) != null && productsTab(activity).requireView().<RecyclerView>findViewById(R.id.recyclerView)
                .findViewHolderForAdapterPosition(1) != null);
        Fragment productsTab = productsTab(activity);
        productsTab.requireView().<RecyclerView>findViewById(R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shopDialog(productsTab) != null
                && shopDialog(productsTab).requireView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0);
        ShopSelectorDialogFragment dialog = shopDialog(productsTab);
        View content = dialog.requireView();
        RecyclerView shops = content.findViewById(R.id.recyclerView);
        Screens.draw(content, "shop-selector-dialog");
        Screens.assertNoOverlappingTexts(content.getRootView());
        Screens.assertReadable(content.findViewById(R.id.titleTextView));
        Screens.assertReadable(content.findViewById(R.id.cancelButton));
        for (int i = 0; i < shops.getChildCount(); i++) {
            Screens.assertReadable(shops.getChildAt(i).findViewById(R.id.nameTextView));
        }
        // Cancel closes it, back on the order.
        content.findViewById(R.id.cancelButton).performClick();
        waitFor(() -> shopDialog(productsTab) == null);
        assertNull(shopDialog(productsTab));
        assertEquals(R.id.orderDetailsFragment, StartApp.currentDestinationId(activity));
    }

    private static Fragment productsTab(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof OrderDetailsFragment) {
                    for (Fragment tab : shown.getChildFragmentManager().getFragments()) {
                        if (tab instanceof OrderDetailsProductsFragment && tab.getView() != null) {
                            return tab;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static ShopSelectorDialogFragment shopDialog(Fragment parent) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof ShopSelectorDialogFragment && child.getView() != null) {
                return (ShopSelectorDialogFragment) child;
            }
        }
        return null;
    }

    /** Screens.assertReadable within the drawer, which lies over the page: scrolled to, shown, on no other text of the drawer. */
    private static void assertReadableInDrawer(View view, View drawer) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect rect = new android.graphics.Rect();
        assertTrue(view + " is shown", view.isShown() && view.getGlobalVisibleRect(rect) && !rect.isEmpty());
        android.graphics.Rect inDrawer = new android.graphics.Rect();
        assertTrue(drawer.getGlobalVisibleRect(inDrawer) && inDrawer.contains(rect));
        Screens.assertNoOverlappingTexts(drawer);
    }

    private static java.util.Set<DbConnectionState.Issue> storedIssues(AppDatabase database) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1").issues).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The list pulled down past the refresh threshold: the layout calls its refresh listener (this test's
     * screen has no window, so the gesture's animation does not run; the listener is what it ends in).
     */
    private static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IssuesDialogFragment issuesDialog(MainFragment main) {
        for (Fragment child : main.getChildFragmentManager().getFragments()) {
            if (child instanceof IssuesDialogFragment && child.getView() != null) {
                return (IssuesDialogFragment) child;
            }
        }
        return null;
    }

    /** The shop groups and shops the app stored for the connection when it connected (the seed's), shown as a tree. */
    private void storeShopTree() throws Exception {
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().update(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", true, ""));
            List<DbShopGroup> groups = new ArrayList<>();
            for (JsonElement group : server.data().root().getAsJsonArray("shop_groups")) {
                JsonObject g = group.getAsJsonObject();
                groups.add(new DbShopGroup("c1", g.get("shop_group_id").getAsLong(), g.get("name").getAsString(),
                        g.get("share_orders").getAsBoolean(), g.get("share_customers").getAsBoolean(), 0L));
            }
            database.getShopGroupDao().insert(groups);
            for (JsonElement shop : server.data().root().getAsJsonArray("shops")) {
                JsonObject s = shop.getAsJsonObject();
                database.getShopDao().insert(new DbShop("c1", s.get("shop_group_id").getAsLong(), s.get("shop_id").getAsLong(),
                        1L, s.get("name").getAsString(), s.get("shop_id").getAsLong() == 1L, "cm", "kg", 0L));
            }
        }).get();
    }

    /** The popup's row of a group (shopId null) or of a shop. */
    private static int rowOf(ShopSelectorItemsAdapter adapter, long shopGroupId, Long shopId) {
        List<ShopSelectorItemsAdapter.Item> items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            ShopSelectorItemsAdapter.Item item = items.get(i);
            if (shopId == null && item instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem
                    && ((ShopSelectorItemsAdapter.Item.ShopGroupItem) item).tuple.first.shopGroupId == shopGroupId) {
                return i;
            }
            if (shopId != null && item instanceof ShopSelectorItemsAdapter.Item.ShopItem
                    && ((ShopSelectorItemsAdapter.Item.ShopItem) item).shop.shopId == shopId) {
                return i;
            }
        }
        return -1;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** How many orders the orders tab lists (all pages loaded). */
    private static long ordersShown(MainFragment main) {
        Fragment page = currentPage(main);
        if (!(page instanceof OrdersFragment) || page.getView() == null) {
            return -1;
        }
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        if (list == null || !(list.getAdapter() instanceof OrderListAdapter)) {
            return -1;
        }
        PagedList<OrderListItem> shown = ((OrderListAdapter) list.getAdapter()).getDiffer().getCurrentList();
        if (shown == null || shown.isEmpty()) {
            return -1;
        }
        shown.loadAround(shown.size() - 1);
        return list.getAdapter().getItemCount();
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // As the app's start does on a device, the manifest's FirebaseInitProvider brings up FirebaseApp.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * A connection to the store server stand-in with the seed account (the app stores the password's MD5),
     * chosen as the selected one; the wizard has been passed.
     */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, texts);
        for (TextView text : texts) {
            if (title.contentEquals(text.getText())) {
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
