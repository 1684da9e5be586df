/*
 * Robolectric UI tests, drawn in native graphics mode, that check the app's list dialogs through
 * the Screens helpers: each dialog is drawn, its title must be readable and no texts may overlap.
 * The first test walks the four main pages and the order picking screen: it opens each one's sort
 * dialog from the toolbar, counts its options, taps descending on the name option, then waits
 * until the shown row names differ from before and run in case-insensitive descending order. The
 * second test shows six other dialog fragments in turn on the main fragment's child manager and
 * checks every row of their lists. Both start from connection c1, written by
 * storeSignedInConnection against a StoreServer started for each test, and poll through waitFor,
 * which idles the main looper.
 */
package com.melvirix.assistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrdersWithTotalsRepository;
import unnamed.SortDialogFragment;
import unnamed.StoreLinkFactory;

/**
 * The toolbar's sort of each list (orders, customers, products, abandoned carts, order picking): its dialog shows every
 * option readable; "descending" tapped on the name option lists the rows by that name, last first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SortDialogTest {
    /**
     * The account's login and clear password; the stored hash and the token request are both
     * derived from them.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // Activities started through StartApp are finished before the server they talk to is
        // stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void eachSortDialogShowsItsOptionsAndSortsTheListByTheOneTapped() throws Exception {
        storeSignedInConnection();
        HostActivity activity = StartApp.start().get();
        activity.getNavController().navigate(R.id.mainFragment);
        // Idling runs the navigation, so the main fragment can be found by the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> mainFragment(activity) != null);
        MainFragment main = mainFragment(activity);
        // page, the row's name view, the name option and how many options the dialog offers
        Object[][] lists = {
                {MainFragmentPage.ORDERS, R.id.nameTextView, R.string.sort_option_customer_name, 4},
                {MainFragmentPage.CUSTOMERS, R.id.nameTextView, R.string.sort_option_name, 4},
                {MainFragmentPage.PRODUCTS, R.id.nameTextView, R.string.sort_option_name, 4},
                {MainFragmentPage.ABANDONED_CARTS, R.id.customerNameTextView, R.string.sort_option_customer_name, 4},
                {null, R.id.productNameTextView, R.string.sort_option_product_name, 2},
        };
        for (Object[] list : lists) {
            Fragment owner;
            if (list[0] != null) {
                // Uses the enum's ordinal as the bottom navigation item index, so the items must
                // be in the declaration order of MainFragmentPage.
                main.binding.bottomNavigation.setCurrentItem(((MainFragmentPage) list[0]).ordinal());
                waitFor(() -> main.getCurrentPage() == list[0]);
                owner = main;
            } else {
                // A null page means the picking screen, which has its own toolbar and child
                // dialogs, so it takes main's place as owner.
                owner = openPicking(activity);
            }
            int nameId = (int) list[1];
            // The names are read again on each call of the supplier, so the waits below see the
            // list as it updates.
            Supplier<List<String>> names = () -> shownNames(activity, nameId);
            // Waits until more than one row is shown, since isDescending needs at least two names,
            // and until the sort action exists and is visible.
            waitFor(() -> names.get().size() > 1 && toolbar(owner).getMenu().findItem(R.id.action_sort) != null
                    && toolbar(owner).getMenu().findItem(R.id.action_sort).isVisible());
            List<String> before = names.get();
            assertTrue(list[0] + " " + before, before.size() > 1);

            // The item's button in the toolbar, or its entry in the overflow menu when the toolbar has no room.
            View sortButton = toolbar(owner).findViewById(R.id.action_sort);
            // findViewById finds the action only when it is shown as a toolbar button; an item
            // moved to the overflow has no view there and is run through the menu instead.
            if (sortButton != null) {
                sortButton.performClick();
            } else {
                toolbar(owner).getMenu().performIdentifierAction(R.id.action_sort, 0);
            }
            // The sort dialog is shown on the owner's child fragment manager, which sortDialog
            // searches.
            waitFor(() -> sortDialog(owner) != null);
            SortDialogFragment dialog = sortDialog(owner);
            String name = list[0] == null ? "PICKING" : list[0].toString();
            Screens.draw(dialog.getDialog().getWindow().getDecorView(), "sort-dialog-" + name);
            Screens.assertReadable(dialog.getView().findViewById(R.id.titleTextView));
            Screens.assertNoOverlappingTexts(dialog.getView().getRootView());
            RecyclerView options = dialog.getView().findViewById(R.id.recyclerView);
            // getChildCount counts laid-out rows, which equals the number of options only while
            // all of them fit in the dialog.
            assertEquals((int) list[3], options.getChildCount());
            View chosen = null;
            for (int i = 0; i < options.getChildCount(); i++) {
                View row = options.getChildAt(i);
                Screens.assertReadable(row.findViewById(R.id.nameTextView));
                Screens.assertReadable(row.findViewById(R.id.ascButton));
                Screens.assertReadable(row.findViewById(R.id.descButton));
                // contentEquals compares the resource string with the row's CharSequence; if no
                // row shows that exact text, chosen stays null and the next assertion fails.
                if (activity.getString((int) list[2]).contentEquals(((TextView) row.findViewById(R.id.nameTextView)).getText())) {
                    chosen = row;
                }
            }
            assertNotNull(chosen);
            chosen.findViewById(R.id.descButton).performClick();
            // Requires the dialog closed and a list both changed and descending; a list that was
            // already descending before the tap never counts as changed, so the wait times out and
            // the assertions below fail.
            waitFor(() -> sortDialog(owner) == null && !names.get().equals(before) && isDescending(names.get()));
            List<String> after = names.get();
            Screens.draw(activity, "sorted-" + name);
            assertNotEquals(before, after);
            assertTrue(list[0] + " " + after, isDescending(after));
        }
    }

    /**
     * The other dialogs of the same layouts (dialog_simple_selector: theme, language, connection issues, permission
     * rationale; dialog_simple: delete confirmation, error): each shows its title and every row of its list, readable.
     */
    @Test
    public void theOtherSimpleDialogsShowTheirTitleAndEveryRow() throws Exception {
        storeSignedInConnection();
        HostActivity activity = StartApp.start().get();
        activity.getNavController().navigate(R.id.mainFragment);
        waitFor(() -> mainFragment(activity) != null);
        MainFragment main = mainFragment(activity);
        Bundle rationales = new Bundle();
        // Two copies of the same rationale give the dialog more than one row, as the row check
        // below requires.
        rationales.putStringArray("rationales", new String[]{activity.getString(R.string.permission_rationale),
                activity.getString(R.string.permission_rationale)});
        Bundle error = new Bundle();
        error.putString("error_message", activity.getString(R.string.permission_rationale));
        androidx.fragment.app.DialogFragment[] dialogs = {new unnamed.ThemeSelectorFragment(),
                new unnamed.LanguageSelectorDialogFragment(),
                unnamed.IssuesDialogFragment.newInstance(java.util.EnumSet.allOf(DbConnectionState.Issue.class)),
                new unnamed.PermissionRationaleDialog(), new unnamed.DeleteConfirmDialogFragment(), new unnamed.ErrorDialogFragment()};
        // Indexes 3 and 5 are the PermissionRationaleDialog and the ErrorDialogFragment in the
        // array above; reordering the array means changing them too.
        dialogs[3].setArguments(rationales);
        dialogs[5].setArguments(error);
        for (androidx.fragment.app.DialogFragment dialog : dialogs) {
            // All dialogs share one tag; each is dismissed and its view gone before the next is
            // shown.
            dialog.show(main.getChildFragmentManager(), "dialog");
            waitFor(() -> dialog.getView() != null);
            Screens.draw(dialog.getDialog().getWindow().getDecorView(), dialog.getClass().getSimpleName());
            View root = dialog.getView();
            Screens.assertReadable(root.findViewById(R.id.titleTextView));
            Screens.assertNoOverlappingTexts(root.getRootView());
            RecyclerView rows = root.findViewById(R.id.recyclerView);
            // A dialog whose layout has no recyclerView is checked only for its title and
            // overlapping texts.
            if (rows != null) {
                // a list longer than the dialog scrolls: each row is brought into sight in turn
                assertTrue(dialog + " has rows", rows.getAdapter().getItemCount() > 1);
                for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                    // Scrolling and then idling the looper lays the row out, so
                    // findViewHolderForAdapterPosition returns its holder; a row not laid out
                    // would give null there.
                    rows.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    Screens.assertReadable(rows.findViewHolderForAdapterPosition(i).itemView);
                }
                Screens.assertReadable(root.findViewById(R.id.negativeButton));
            }
            dialog.dismiss();
            waitFor(() -> dialog.getView() == null);
        }
    }

    private static boolean isDescending(List<String> names) {
        // Case-insensitive and allowing equal neighbours: ["b", "B", "a"] is descending, ["a",
        // "b"] is not because compare("a", "b") is negative.
        for (int i = 1; i < names.size(); i++) {
            if (String.CASE_INSENSITIVE_ORDER.compare(names.get(i - 1), names.get(i)) < 0) {
                return false;
            }
        }
        // A list of zero or one names returns false, so a list that has not loaded yet never
        // counts as sorted.
        return names.size() > 1;
    }

    /** The names the shown list's rows read, top to bottom. */
    private static List<String> shownNames(HostActivity activity, int nameId) {
        List<String> names = new ArrayList<>();
        // Only the activity window's view tree is searched; rows in a dialog's own window are not
        // read.
        collect(activity.getWindow().getDecorView(), nameId, names);
        return names;
    }

    private static void collect(View view, int nameId, List<String> names) {
        // Hidden subtrees are skipped, so only the page on screen contributes names.
        if (!view.isShown()) {
            return;
        }
        // At a RecyclerView only each direct child's view with nameId is read and the walk goes no
        // deeper; names come out in the list's child order.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(nameId);
                if (name != null && name.isShown()) {
                    names.add(name.getText().toString());
                }
            }
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), nameId, names);
            }
        }
    }

    private static Toolbar toolbar(Fragment owner) {
        // The picking screen's toolbar comes from its getToolbar method, which is given the
        // fragment itself.
        return owner instanceof MainFragment ? ((MainFragment) owner).getBinding().toolbar
                : ((OrderPickingFragment) owner).getToolbar((OrderPickingFragment) owner);
    }

    private static SortDialogFragment sortDialog(Fragment owner) {
        for (Fragment child : owner.getChildFragmentManager().getFragments()) {
            // A dialog counts only while it has a view, so one already dismissed but still held by
            // the manager is ignored and null is returned.
            if (child instanceof SortDialogFragment && child.getView() != null) {
                return (SortDialogFragment) child;
            }
        }
        return null;
    }

    /** The picking of an order of the shop with three products, opened as the orders screens open it, once the orders are stored. */
    private static OrderPickingFragment openPicking(HostActivity activity) throws Exception {
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // The load and the save run on the io scheduler, and blockingAwait holds the test until
        // the orders of the current connection set are stored.
        orders.loadOrdersWithTotals(AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet(), 1, 50)
                .flatMapCompletable(orders::saveOrdersWithTotals).subscribeOn(Schedulers.io()).blockingAwait();
        Bundle arguments = new Bundle();
        // The picking screen receives its orders as the "orderIds" long array, here the single
        // order 7.
        arguments.putLongArray("orderIds", new long[]{7L});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        return (OrderPickingFragment) currentScreen(activity);
    }

    private static Fragment currentScreen(HostActivity activity) {
        // The primary navigation fragment is taken as the nav host; its last child fragment counts
        // as the screen on top, and null is returned when it has none.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    private static MainFragment mainFragment(HostActivity activity) {
        // Searches one level down: the child fragments of each fragment in the activity's manager.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    return (MainFragment) shown;
                }
            }
        }
        return null;
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored hash is the MD5 of the password; getSettings is sent the SHA-256 of the login
        // followed by that hash, and the issued token from the response body goes into the
        // connection row.
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            // Unlike the connection NewOrderPushTest stores, this row already holds the password
            // hash and the issued token.
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, 1L, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 8 - 64));
            // The shop's languages, as adding the connection stores them: the products are named in the default one.
            List<DbLanguage> languages = new ArrayList<>();
            // Each language of the server's root data becomes one row for c1, keeping its id,
            // name, ISO code and default flag.
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject language = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", language.get("language_id").getAsLong(), language.get("name").getAsString(),
                        language.get("iso_code").getAsString(), language.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
        }).get();
        // Set only after get() has returned, so the preference never names a connection whose rows
        // are not yet written.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Does not fail on timeout: after 20 s it returns and the caller's next assertion or use
        // reports the problem; the extra idle after the loop runs work queued by the last check.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
