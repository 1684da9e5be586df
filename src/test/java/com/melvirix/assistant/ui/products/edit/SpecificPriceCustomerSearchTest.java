/*
 * Walks the product editor, under Robolectric, from product 1 to a new specific price's form and
 * then through its customer search, checking the shop's data, the shared view model and the
 * database afterwards. Each test gets a fresh server and ProductEditorSteps from startServer, and
 * stopServer finishes the started app before stopping that server. openNewSpecificPriceOfProduct1
 * is the common route for both tests: it opens the editor, stores the tax rules groups, then
 * clicks through pricing, the specific prices list and its add button. One test picks a searched
 * customer and saves a 5 % reduction; the other saves with no pick and expects to stay put.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view.ProductSpecificPriceCustomerSearchFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditSharedViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;

/**
 * The specific price edit screen's customer row opens the customer search (ProductSpecificPriceCustomerSearchFragment):
 * the customer the user searches for on the shop and picks lands in the edit screen and is saved with the price.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecificPriceCustomerSearchTest {
    /**
     * A new server per test; its data() is read both to find expected values and to check what a
     * save changed.
     */
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The app is finished before the server stops, so its screens are gone before the server
        // they talk to goes away.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void aCustomerSearchedAndPickedIsSavedWithTheNewPrice() throws Exception {
        ProductSpecificPriceEditFragment edit = openNewSpecificPriceOfProduct1();

        // The "all customers" row leads to the search; the user types a name the shop's customer 2 has.
        ProductSpecificPriceCustomerSearchFragment search = (ProductSpecificPriceCustomerSearchFragment) steps.clickTo(
                edit.binding.allCustomersLayout, R.id.productSpecificPriceCustomerSearchFragment);
        search.binding.customerSearchView.setQuery("Keller", false);
        RecyclerView list = search.binding.recyclerView;
        // The search must narrow to exactly one customer before the row is used.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A counted item can still lack a view holder until the list lays it out, so this second
        // wait guards the reads and the click below.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        steps.assertReadable("product_specific_price_customer_search", search.binding.customerTitleTextView,
                search.binding.customerSearchView, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTextView),
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emailTextView));
        // Measuring and laying out at a fixed 1080 by 1920 gives row 0 real bounds before it is
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the main-looper work the click posted, so the pick is handled before save is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Fires the toolbar's save item as a tap would, which should hand the picked customer back
        // to the edit screen.
        search.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Back on the edit screen, which shows the customer instead of "all customers".
        assertEquals(R.id.productSpecificPriceEditFragment, StartApp.currentDestinationId(steps.activity));
        ProductSpecificPriceEditFragment shown = (ProductSpecificPriceEditFragment) steps.shownFragment();
        // The name can arrive after the navigation, hence a wait rather than an immediate
        // assertion.
        waitFor(() -> "Jonas Keller".contentEquals(shown.binding.customerNameTextView.getText()));
        assertEquals(View.VISIBLE, shown.binding.customerNameTextView.getVisibility());
        assertEquals(View.GONE, shown.binding.allCustomersLayout.getVisibility());

        // A 5 % reduction, saved: the shop's new price is limited to customer 2, and so is the stored one.
        int before = server.data().product(1).getAsJsonArray("specific_prices").size();
        shown.binding.discountEditText.setText("5");
        shown.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productSpecificPricesFragment);
        assertEquals(before + 1, server.data().product(1).getAsJsonArray("specific_prices").size());
        JsonObject saved = null;
        // Keeps the last shop price whose customer_id is 2; the assertNotNull below fails if the
        // save sent no customer.
        for (JsonElement e : server.data().product(1).getAsJsonArray("specific_prices")) {
            if (e.getAsJsonObject().get("customer_id").getAsLong() == 2L) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        long savedId = saved.get("specific_price_id").getAsLong();
        // The database row is looked up by the id the shop gave the price, under connection "c1".
        AppDatabase database = ProductEditorSteps.database();
        DbProductSpecificPrice stored = stored(database, savedId);
        assertNotNull(stored);
        assertEquals(2L, stored.customerId);
    }

    @Test
    public void savingTheSearchWithNoCustomerPickedAsksForOneAndStays() throws Exception {
        ProductSpecificPriceEditFragment edit = openNewSpecificPriceOfProduct1();
        ProductSpecificPriceCustomerSearchFragment search = (ProductSpecificPriceCustomerSearchFragment) steps.clickTo(
                edit.binding.allCustomersLayout, R.id.productSpecificPriceCustomerSearchFragment);
        search.binding.customerSearchView.setQuery("Keller", false);
        waitFor(() -> search.binding.recyclerView.getAdapter().getItemCount() == 1);

        // Saves with no customer tapped even though one result is listed.
        search.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();

        String message = steps.activity.getString(R.string.choose_customer);
        // Searches the whole window's view tree rather than the fragment's own, so the message is
        // found wherever the screen shows it.
        waitFor(() -> textShown(steps.activity.getWindow().getDecorView(), message));
        assertEquals(R.id.productSpecificPriceCustomerSearchFragment, StartApp.currentDestinationId(steps.activity));
        // Obtained from the activity, so it is the same instance the search and edit screens
        // share; a null customer state means nothing was handed back.
        ProductSpecificPriceEditSharedViewModel shared =
                new ViewModelProvider(steps.activity).get(ProductSpecificPriceEditSharedViewModel.class);
        assertNull(shared.getCustomerState().getValue());
    }

    /**
     * Depth-first: a TextView holding the text answers with isShown(), so a hidden match yields
     * false and the search moves on to its siblings; a group is true as soon as any child is.
     */
    private static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (textShown(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The editor on product 1 of shop 1, its pricing screen, its specific prices row, then the list's add button. */
    private ProductSpecificPriceEditFragment openNewSpecificPriceOfProduct1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        // Stored after the editor opens and before the pricing screen is reached, so that screen's
        // reads can find them.
        storeTaxRulesGroups();
        ProductPricingSettingsEditFragment pricing = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        // The label is treated as filled once it ends with a closing parenthesis, the sign that
        // its bracketed part has been written.
        waitFor(() -> pricing.binding.specificPricesTextView.getText().toString().endsWith(")"));
        ProductSpecificPricesFragment prices = (ProductSpecificPricesFragment) steps.clickTo(
                pricing.binding.specificPricesLayout, R.id.productSpecificPricesFragment);
        // Product 1 is expected to hold exactly one specific price before the new one is added.
        waitFor(() -> prices.binding.recyclerView.getAdapter().getItemCount() == 1);
        ProductSpecificPriceEditFragment edit = (ProductSpecificPriceEditFragment) steps.clickTo(
                prices.binding.addSpecificPriceButton, R.id.productSpecificPriceEditFragment);
        // The form is bound: the currency spinner holds at least its "all currencies" row, and no progress shows.
        waitFor(() -> edit.binding.currenciesSpinner.getAdapter() != null
                && edit.binding.currenciesSpinner.getAdapter().getCount() > 0
                && edit.binding.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, edit.binding.allCustomersLayout.getVisibility());
        return edit;
    }

    /** The shop's tax rules groups with their shops, stored as syncing the connection stores them. */
    private void storeTaxRulesGroups() throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        // Runs the inserts on a separate single-thread executor; get() blocks until they finish
        // and rethrows a failure as an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Each group's id, name and shop ids come straight from the server's tax_rules_groups
            // array, so the stored rows match what the server holds.
            for (JsonElement e : server.data().root().getAsJsonArray("tax_rules_groups")) {
                JsonObject group = e.getAsJsonObject();
                long id = group.get("tax_rule_group_id").getAsLong();
                database.taxRulesGroupDao().insertGroup(new DbTaxRulesGroup("c1", id, group.get("name").getAsString(), 0L, 8));
                List<DbTaxRulesGroupToShop> shops = new ArrayList<>();
                for (JsonElement shop : group.getAsJsonArray("shops")) {
                    shops.add(new DbTaxRulesGroupToShop("c1", id, shop.getAsLong(), 0L, 8));
                }
                database.getAbstractTaxRulesGroupToShopDao().insertAll(shops);
            }
        }).get();
    }

    /**
     * Queries off the calling thread and waits; the caller asserts non-null, so a price missing
     * from the database fails the test there.
     */
    private static DbProductSpecificPrice stored(AppDatabase database, long specificPriceId) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                database.getProductSpecificPriceDao().findBySpecificPriceId("c1", specificPriceId)).get();
    }
}
