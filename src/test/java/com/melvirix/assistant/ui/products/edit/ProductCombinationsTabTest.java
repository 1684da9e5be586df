package com.melvirix.assistant.ui.products.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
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
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppPreferences;
import unnamed.BundleWrapper;
import unnamed.MiscUtils;
import unnamed.DeleteConfirmDialogFragment;
import unnamed.DialogViewBinder;
import unnamed.ProductCombinationInList;
import unnamed.ProductEditRepository;
import unnamed.ProductCombinationsAdapter;
import unnamed.Result2;

/**
 * The product editor's combinations tab: with the product stored as the editor stores it on opening,
 * the tab lists the product's combinations in the editor's shop; deleting one (its row's delete
 * button, then the confirmation) removes it on the shop (the stand-in of stubs/) and in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCombinationsTabTest {
    private static final String EMAIL = "owner@harborlane.test";
    private static final long PRODUCT_ID = 1L;

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTabListsTheCombinationsAndAConfirmedDeleteLeavesTheShopAndTheDatabase() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        long languageId = server.data().root().getAsJsonArray("languages").get(0).getAsJsonObject()
                .get("language_id").getAsLong();
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();

        // The editor's root stores the product it opens and sets the product and the shop in the
        // shared view model.
        ProductEditRepository repository = (ProductEditRepository) AppComponentHolder.appComponent.getComponents()
                .productEditRepository.getValue();
        repository.loadProductEdit(AppComponentHolder.appComponent.getComponents().getConnectionManager().getCurrentConnectionSet(),
                        1L, languageId, PRODUCT_ID, 0, 20)
                .flatMapCompletable(repository::saveProductEdit)
                .subscribeOn(AppSchedulers.io)
                .blockingAwait();
        ProductEditSharedViewModel shared = new ViewModelProvider(activity).get(ProductEditSharedViewModel.class);
        shared.setProductId(PRODUCT_ID);
        shared.getShopIdData().setValue(new Result2.Success<>(new BundleWrapper<>(1L), null, 2));

        ProductCombinationsFragment tab = new ProductCombinationsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);

        ProductCombinationInList first = adapter.getDiffer().getCurrentList().get(0);
        assertTrue(combinationInShop(first.combinationId, 1L));
        RecyclerView list = tab.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DeleteConfirmDialogFragment dialog = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof DeleteConfirmDialogFragment) {
                dialog = (DeleteConfirmDialogFragment) f;
            }
        }
        new DialogViewBinder().confirmButton(dialog).performClick();

        waitFor(() -> !combinationInShop(first.combinationId, 1L));
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        waitFor(() -> onDatabase(() -> database.getProductCombinationDao().getDefaultCombinationCount("c1", 1L, PRODUCT_ID)) == count - 1);
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count - 1);
        for (ProductCombinationInList left : adapter.getDiffer().getCurrentList()) {
            assertTrue(left.combinationId != first.combinationId);
        }
    }

    /** Whether the shop lists the combination in the shop (a combination without shop links is in every shop). */
    private boolean combinationInShop(long combinationId, long shopId) {
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("combinations")) {
            JsonObject combination = e.getAsJsonObject();
            if (combination.get("combination_id").getAsLong() != combinationId) {
                continue;
            }
            if (!combination.has("shops") || combination.getAsJsonArray("shops").size() == 0) {
                return true;
            }
            for (JsonElement shop : combination.getAsJsonArray("shops")) {
                if (shop.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void signInWithVerifiedEmail() throws Exception {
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
    }

    /** The selected connection "c1" to the stand-in with the seed account and the shop's languages. */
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
            List<DbLanguage> languages = new ArrayList<>();
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject l = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", l.get("language_id").getAsLong(), l.get("name").getAsString(),
                        l.get("iso_code").getAsString(), l.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
        }).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
