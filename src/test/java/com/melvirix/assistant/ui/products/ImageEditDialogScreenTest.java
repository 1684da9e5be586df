/*
 * Exercises the product editor's image dialog under Robolectric against a local StoreServer. Each
 * test runs the same steps in order: sign in through the test auth backend with a verified email,
 * store connection "c1" with the shop's languages, record a purchase of the product-editing SKU,
 * then start the app. From there the test opens product 1's details from the products tab and
 * opens the editor through the details' edit button. The basic tab's image list feeds
 * ImageEditDialogFragment through onImageClick. What the dialog applies is read back from the
 * editor's shared view model as ChangedProductImageDto entries: one per image, with one shop entry
 * per shop it was set in.
 */
package com.melvirix.assistant.ui.products;

import unnamed.ImageEditDialogFragment;
import unnamed.ImageAdapter;
import unnamed.ChangedProductImageDto;
import unnamed.ImageShopDto;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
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
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.MiscUtils;
import unnamed.PurchasesPreferences;
import unnamed.SkuLists;

/**
 * The product editor: from the products tab a product's details open, its edit button (the app's own click listener,
 * with editing unlocked by a recorded purchase) opens ProductEditFragment, whose basic tab shows the product's name as
 * the shop's connector (the stand-in of stubs/) serves it; a changed name saved from the editor's menu reaches the
 * shop and the product's stored edit rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditDialogScreenTest {
    /**
     * The address registered and verified with the auth backend in signInWithVerifiedEmail.
     */
    private static final String EMAIL = "owner@harborlane.test";

    /**
     * A new server for each test; its data also supplies the languages copied into the database.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The app is finished before the server stops, so no screen of it outlives the server it
        // talks to.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theImageDialogHandsACaptionAndTheCoverFlagToTheEditor() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        // The purchase timestamp is recorded for the first SKU of EDIT_PRODUCTS before start, so
        // the details' edit button opens the editor.
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        Bundle arguments = new Bundle();
        // The details screen reads its arguments from a serializable ProductDetailsArgs under
        // "productDetails", plus a null transition name.
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        // Navigation goes through the products page's own NavController with the toProductDetails
        // action, as the list would do.
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        // The edit button is clicked only after the details view model has its productUrl.
        waitFor(() -> details.getViewModel().productUrl != null);
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        // getBasicTab returns a pair whose second element is the tab's fragment.
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        // At least two images must be bound, because the test works on the second one, which is
        // not the cover.
        waitFor(() -> basic.binding != null && basic.binding.imagesRecyclerView.getAdapter() instanceof ImageAdapter
                && ((ImageAdapter) basic.binding.imagesRecyclerView.getAdapter()).items.size() >= 2);
        ImageAdapter adapter = (ImageAdapter) basic.binding.imagesRecyclerView.getAdapter();
        // The seed's product 1 has two images; the first is the cover in every shop.
        ImageAdapter.ImageItem.ProductImageItem second = (ImageAdapter.ImageItem.ProductImageItem) adapter.items.get(1);
        assertFalse(second.isChecked());

        basic.onImageClick(second);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added as the newest child of the basic tab, so the last fragment in its
        // child manager is taken.
        ImageEditDialogFragment dialog = (ImageEditDialogFragment) basic.getChildFragmentManager().getFragments().get(
                basic.getChildFragmentManager().getFragments().size() - 1);
        // A visible imageDataLayout marks the dialog's image data as shown, so its checkbox state
        // can be read.
        waitFor(() -> dialog.binding != null && dialog.binding.imageDataLayout.getVisibility() == View.VISIBLE);
        assertFalse(dialog.binding.coverImageCheckBox.isChecked());
        // The dialog's caption field, cover row and buttons are readable in its window.
        Screens.assertNoOverlappingTexts(dialog.binding.descriptionEditText.getRootView());
        for (View view : new View[]{dialog.binding.descriptionEditText, dialog.binding.coverImageTextView,
                dialog.binding.coverImageCheckBox, dialog.binding.deleteButton, dialog.binding.applyButton}) {
            Screens.assertReadable(view);
        }

        dialog.binding.descriptionEditText.setText("Back view");
        // A click on the whole cover row toggles its checkbox, here from unchecked to checked.
        dialog.binding.coverImageLayout.performClick();
        assertTrue(dialog.binding.coverImageCheckBox.isChecked());
        dialog.binding.applyButton.performClick();
        // Idle lets the apply step write into the shared view model and dismiss the dialog before
        // the asserts run.
        shadowOf(Looper.getMainLooper()).idle();

        ChangedProductImageDto changed = null;
        for (ChangedProductImageDto image : dialog.getSharedViewModel().getChangedImages()) {
            // Changed images are matched by image id; if several match, the last one wins.
            if (image.getImageId() == second.image.imageId) {
                changed = image;
            }
        }
        assertNotNull(changed);
        // With one shop shown, only the first shop entry is checked for the cover flag.
        assertTrue(changed.getShops().get(0).getCover());
        // Language 1 is the first language stored from the server's data, and the caption is kept
        // under it.
        assertEquals(1L, changed.getLanguages().get(0).getLanguageId());
        assertEquals("Back view", changed.getLanguages().get(0).getCaption());
        // The editor's image row shows the new cover.
        assertTrue(second.isChecked());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theCoverSetInTheDialogInTwoShopsIsKeptForBoth() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        // The connection shows its shop tree (several shops): the editor's shop field opens the shop selector.
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Rewrites the row with the flag that shows the shop tree, which puts the shop selector on
        // the editor.
        Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().update(new DbConnection("c1", server.url(),
                "demo@harborlane.test", MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", true, ""))).get();
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        waitFor(() -> details.getViewModel().productUrl != null);
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        waitFor(() -> basic.binding != null && basic.binding.imagesRecyclerView.getAdapter() instanceof ImageAdapter
                && ((ImageAdapter) basic.binding.imagesRecyclerView.getAdapter()).items.size() >= 2);
        // The shop the editor opened in; otherShop is derived from it below.
        long firstShop = basic.getSharedViewModel().getShopIdData().getValue().getData().value;

        // The product's second image made the cover in the editor's shop.
        ImageAdapter.ImageItem.ProductImageItem second = (ImageAdapter.ImageItem.ProductImageItem)
                ((ImageAdapter) basic.binding.imagesRecyclerView.getAdapter()).items.get(1);
        coverInDialog(basic, second);

        // Another shop of the same group chosen in the editor's shop selector; the image made the cover there too.
        long otherShop = firstShop == 2L ? 1L : 2L;
        editor.binding.shopSelectorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        ProductEditShopSelectorItemsAdapter shops = (ProductEditShopSelectorItemsAdapter) list.getAdapter();
        // The popup's list fills asynchronously, so the wait is for the other shop's row to
        // appear.
        waitFor(() -> shopRowOf(shops, otherShop) >= 0);
        // An UNSPECIFIED height lets the list measure all of its rows, and layout to that height
        // gives every row a view holder, so the chosen shop's row can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(shopRowOf(shops, otherShop)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click picks the shop, but the popup is dismissed explicitly so later views are not
        // read behind it.
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(otherShop, (long) basic.getSharedViewModel().getShopIdData().getValue().getData().value);
        waitFor(() -> basic.binding.imagesRecyclerView.getAdapter() instanceof ImageAdapter
                && ((ImageAdapter) basic.binding.imagesRecyclerView.getAdapter()).items.size() >= 2);
        // The image list is rebuilt for the new shop, so the second image is taken again from the
        // new adapter.
        ImageAdapter.ImageItem.ProductImageItem again = (ImageAdapter.ImageItem.ProductImageItem)
                ((ImageAdapter) basic.binding.imagesRecyclerView.getAdapter()).items.get(1);
        coverInDialog(basic, again);

        ChangedProductImageDto changed = null;
        for (ChangedProductImageDto image : basic.getSharedViewModel().getChangedImages()) {
            if (image.getImageId() == second.image.imageId) {
                changed = image;
            }
        }
        assertNotNull(changed);
        // Exactly two shop entries mean the cover set in the first shop survived the switch and
        // was joined by the second; none was replaced.
        assertEquals(2, changed.getShops().size());
        for (ImageShopDto shop : changed.getShops()) {
            assertTrue(shop.getShopId() == firstShop || shop.getShopId() == otherShop);
            assertTrue(shop.getCover());
        }
    }

    /** Opens the image's dialog from the editor's image row, ticks its cover box and applies. */
    private static void coverInDialog(ProductEditBasicFragment basic, ImageAdapter.ImageItem.ProductImageItem image)
            throws InterruptedException {
        basic.onImageClick(image);
        shadowOf(Looper.getMainLooper()).idle();
        ImageEditDialogFragment dialog = (ImageEditDialogFragment) basic.getChildFragmentManager().getFragments().get(
                basic.getChildFragmentManager().getFragments().size() - 1);
        waitFor(() -> dialog.binding != null && dialog.binding.imageDataLayout.getVisibility() == View.VISIBLE);
        // The row click toggles, so it is clicked only when the box is unchecked; clicking a box
        // that is already checked would remove the cover.
        if (!dialog.binding.coverImageCheckBox.isChecked()) {
            dialog.binding.coverImageLayout.performClick();
        }
        dialog.binding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Applying dismisses the dialog, so the next call starts from a tab without it.
        assertFalse(dialog.isAdded());
    }

    /** The row of the given shop in the editor's shop selector. */
    private static int shopRowOf(ProductEditShopSelectorItemsAdapter adapter, long shopId) {
        // Only ShopItem rows carry a shop; other kinds of rows are skipped, and -1 means the shop
        // is not listed yet.
        List<ProductEditShopSelectorItemsAdapter.Item> items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ProductEditShopSelectorItemsAdapter.Item.ShopItem
                    && ((ProductEditShopSelectorItemsAdapter.Item.ShopItem) items.get(i)).shop.shopId == shopId) {
                return i;
            }
        }
        return -1;
    }

    private static String productName(JsonObject product) {
        return product.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
    }

    private static Fragment shownFragment(HostActivity activity) {
        // The fragment on screen is the nav host's primary navigation fragment, not the last
        // child, so screens kept on the back stack are passed over.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** The row of the given shop in a product's or combination's "shops". */
    private static JsonObject shopRow(JsonObject item, long shopId) {
        for (JsonElement row : item.getAsJsonArray("shops")) {
            if (row.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no shop " + shopId);
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // FirebaseApp is normally created by its init provider; when no app exists, the provider
        // is built and created here under the app's authority.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // Clears the backend's users, so creating the same email does not clash with a user left
        // from an earlier test.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creation finishes asynchronously, which is why the current user is waited for on the
        // next line.
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        // The backend confirms that a verification was pending for this email; the profile is then
        // stored as verified for the app to read at start.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * The selected connection "c1" to the stand-in with the seed account, with the shop's languages stored as connecting
     * the shop stores them.
     */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Room rejects queries on the main thread by default, so all rows go in on a worker thread
        // and get() waits before the app starts.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            List<DbLanguage> languages = new ArrayList<>();
            // Languages are copied from the server's own data, so the stored ids match those the
            // server uses for captions, such as language 1.
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject language = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", language.get("language_id").getAsLong(), language.get("name").getAsString(),
                        language.get("iso_code").getAsString(), language.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
        }).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // MainFragment is taken as the first child of the nav host, the screen the app starts on
        // with the wizard off.
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        // The page shown is the newest child of MainFragment's manager, or null before any page
        // exists.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        // The bottom bar's items are found by their visible title, because the tab's text view is
        // nested inside the clickable item.
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, texts);
        for (TextView text : texts) {
            if (title.contentEquals(text.getText())) {
                // The text's parent is the tab item that handles the click.
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Depth-first walk that collects every TextView, including ones nested in groups.
     */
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
        // The deadline is 20 s. Each pass sleeps 50 ms and runs the main-thread tasks already due
        // without advancing the looper clock. A timeout does not fail here; the caller's casts and
        // asserts do.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
