/*
 * Runs the product editor's save chain against a StoreServer started for each test, then checks
 * the result on the server's JSON and in the Room tables. Each test first inserts connection "c1"
 * and product 4, then loads and stores the product's edit data through the view model's
 * repository, because the chain works on those stored rows. The edited values then go through one
 * Single in a fixed order: ProductBasicSaveFunction, ProductEditSetMapper, ProductSaveFunction
 * and, in the first test, ProductSaveResultMapper. All database work in the tests goes through
 * onIo, which blocks the test thread until an IO-scheduler thread finishes.
 */
package com.melvirix.assistant.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.io.File;
import java.nio.file.Files;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;
import unnamed.ConnectionSet;
import unnamed.DeliveryTimeOption;
import unnamed.HashRequest;
import unnamed.ImageLanguageDto;
import unnamed.ImageShopDto;
import unnamed.LocalImageChangesDto;
import unnamed.MiscUtils;
import unnamed.NewImage;
import unnamed.ProductBasicDto;
import unnamed.ProductBasicLanguageValuesDto;
import unnamed.ProductBasicSaveFunction;
import unnamed.ProductEditImageRow;
import unnamed.ProductEditSetMapper;
import unnamed.ProductSaveFunction;
import unnamed.ProductSaveResultMapper;
import unnamed.StoreLinkFactory;

/**
 * J15 product editor: the editor's save chain (the steps ProductEditSaveMenuListener runs) sends the
 * product's changed name, price and quantity to the shop's connector, uploads its new image, and copies the
 * saved values and the uploaded image into the product's stored edit rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditSaveTest {
    /**
     * connection() hashes these values both to request a token from the server and to fill the
     * stored DbConnection, so the server must accept this pair.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    /**
     * A new server is started before each test and stopped after it, and its url() is the address
     * written into the connection.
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

    private ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connection() {
        // The password is stored only as this MD5 hash; the token request sends the SHA-256 hash
        // of the login followed by that MD5 hash.
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // The settings call runs with blockingGet on the test thread, and the token from the
        // response body becomes the connection's token.
        String token = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256")))
                .blockingGet().body().getToken();
        // "c1" is the connection id that every DAO lookup and query in these tests passes; the
        // ConnectionSet carries null settings and state, so only the connection is filled in.
        DbConnection connection = new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token);
        return new ConnectionSet<>(connection, null, null);
    }

    /**
     * Scans the named array and returns the first item whose key equals id; for example,
     * find(product, "shops", "shop_id", 2) gives shop 2's row, and a missing id fails the test
     * with a message naming the list.
     */
    private static JsonObject find(JsonObject product, String list, String key, long id) {
        for (int i = 0; i < product.getAsJsonArray(list).size(); i++) {
            JsonObject item = product.getAsJsonArray(list).get(i).getAsJsonObject();
            if (item.get(key).getAsLong() == id) {
                return item;
            }
        }
        throw new AssertionError(list + " has no " + id);
    }

    @Test
    public void savingTheEditedProductChangesItsNamePriceAndQuantityOnTheShop() throws Exception {
        ProductEditViewModel viewModel = new ProductEditViewModel();
        // shopId 1 and productId 4 must match the ids given to loadProductEdit and to the inserted
        // DbProduct, so the chain finds the rows stored for them.
        viewModel.shopId = 1L;
        viewModel.productId = 4L;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = connection();
        // The test uses the database the view model's repository already holds, so the rows it
        // inserts are the ones the save chain reads.
        AppDatabase database = viewModel.repository.databaseMediator.database;
        // The connection is inserted before its product in one blocking call; the lambda returns
        // the insert's result because onIo takes a Callable, which has to return a value.
        onIo(() -> {
            database.connectionDao().insert(set.first);
            return database.productDao().insertProduct(new DbProduct("c1", 4L, "MUG-01", ProductType.STANDARD, true, null, null, null, null, null, 0L));
        });
        // The editor has loaded the product's edit data into the database.
        viewModel.repository.loadProductEdit(set, 1L, 1L, 4L, 0, 20)
                .flatMapCompletable(viewModel.repository::saveProductEdit).subscribeOn(Schedulers.io()).blockingAwait();
        // A small temp file gives NewImage a real file Uri to upload.
        File photo = File.createTempFile("mug", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // "new-1" is also the key of the map passed to ProductSaveFunction below; the test expects
        // that key to pair this image with its shop flag and its caption.
        NewImage newImage = new NewImage("new-1", Uri.fromFile(photo), false, "9f86d081_");
        // Shop 1 gets the true flag and language 1 gets the caption; both are asserted on the
        // stored image row later.
        LocalImageChangesDto imageChanges = new LocalImageChangesDto(Collections.singletonList(new ImageShopDto(1L, true)),
                Collections.singletonList(new ImageLanguageDto(1L, "Mug, side view")));
        // Only product 4's shop 1 values (quantity 60, price 13.5) and its language 1 name are
        // set, and every other field is null, so the assertions can tell the saved fields from the
        // untouched ones.
        ProductBasicDto edited = new ProductBasicDto(4L, null, null, null, null, null, null, null, null, null,
                Collections.singletonList(new DeliveryTimeOption(1L, null, 60, 13.5f, null, null, 0)),
                Collections.singletonList(new ProductBasicLanguageValuesDto(1L, "Speckled Stoneware Mug", null, null, null, null, null, 0)),
                null, null, 0);

        // The four steps run in this order on an IO thread, and blockingGet returns the mapper's
        // result or rethrows a failure from any step.
        Object saved = Single.just(set)
                .flatMap(new ProductBasicSaveFunction(true, viewModel, edited))
                .flatMap(new ProductEditSetMapper(viewModel))
                .flatMap(new ProductSaveFunction(Collections.singletonList(newImage), viewModel,
                        Collections.singletonMap("new-1", imageChanges), edited, false))
                .map(new ProductSaveResultMapper(viewModel))
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // The chain's final value is the product id held by the view model.
        assertEquals(4L, saved);
        JsonObject product = server.data().product(4);
        assertEquals("Speckled Stoneware Mug", find(product, "languages", "language_id", 1).get("name").getAsString());
        JsonObject shop = find(product, "shops", "shop_id", 1);
        assertEquals(13.5, shop.get("price").getAsDouble(), 0.001);
        assertEquals(60, shop.get("quantity").getAsInt());
        // Shop 2 must keep price 12.0 because the edit names only shop 1.
        assertEquals(12.0, find(product, "shops", "shop_id", 2).get("price").getAsDouble(), 0.001);

        // The stored edit rows hold the saved values, the uploaded image is stored with its cover flag and
        // caption, and the product is marked changed.
        assertEquals("Speckled Stoneware Mug", onIo(() -> database.getProductEditLanguageValuesDao().findLanguageValues("c1", 1L, 1L, 4L)).productName);
        // The key order is connection, shop, product, so this is shop 1's edit row for product 4.
        DbProductEditToShop storedShop = onIo(() -> database.getProductEditToShopDao().findByKey("c1", 1L, 4L));
        assertEquals(13.5f, storedShop.price, 0.001f);
        assertEquals(60, storedShop.quantity);
        // The upload is taken to be the last entry of the server's images array.
        JsonObject uploaded = product.getAsJsonArray("images").get(product.getAsJsonArray("images").size() - 1).getAsJsonObject();
        ProductEditImageRow storedImage = null;
        // The stored row is matched by the server's image id. If no row matches, storedImage stays
        // null and the next assertion fails with a NullPointerException.
        for (ProductEditImageRow row : onIo(() -> database.getProductEditImageDao().selectImages("c1", 4L, 1L, 1L))) {
            if (row.imageId == uploaded.get("image_id").getAsLong()) {
                storedImage = row;
            }
        }
        assertEquals(uploaded.get("position").getAsInt(), storedImage.position);
        assertTrue(storedImage.cover);
        assertEquals("Mug, side view", storedImage.caption);
        assertEquals(0, (int) onIo(() -> {
            // moveToFirst is asserted so that a missing product row fails the test rather than
            // reading an empty cursor; try-with-resources closes the cursor before onIo returns.
            try (Cursor cursor = database.query("SELECT isComplete FROM DbProduct WHERE connectionId = ? AND productId = ?", new Object[]{"c1", 4L})) {
                assertTrue(cursor.moveToFirst());
                return cursor.getInt(0);
            }
        }));
    }

    /** Prices edited in two shops (the editor's shop switched between them) are each stored in their own shop's row. */
    @Test
    public void pricesSavedForTwoShopsAreStoredEachInItsShop() throws Exception {
        ProductEditViewModel viewModel = new ProductEditViewModel();
        viewModel.shopId = 1L;
        viewModel.productId = 4L;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = connection();
        AppDatabase database = viewModel.repository.databaseMediator.database;
        onIo(() -> {
            database.connectionDao().insert(set.first);
            return database.productDao().insertProduct(new DbProduct("c1", 4L, "MUG-01", ProductType.STANDARD, true, null, null, null, null, null, 0L));
        });
        // Edit data is loaded and stored for shop 1 and for shop 2, so that both edit-to-shop rows
        // exist before the save.
        for (long shopId = 1L; shopId <= 2L; shopId++) {
            viewModel.repository.loadProductEdit(set, shopId, 1L, 4L, 0, 20)
                    .flatMapCompletable(viewModel.repository::saveProductEdit).subscribeOn(Schedulers.io()).blockingAwait();
        }
        // Shop 1 gets quantity 60 at 13.5 and shop 2 gets quantity 25 at 11.0; the language values
        // are null, so only prices and quantities change.
        ProductBasicDto edited = new ProductBasicDto(4L, null, null, null, null, null, null, null, null, null,
                java.util.Arrays.asList(new DeliveryTimeOption(1L, null, 60, 13.5f, null, null, 0),
                        new DeliveryTimeOption(2L, null, 25, 11.0f, null, null, 0)),
                null, null, null, 0);

        // No new images and an empty change map are passed, and the result is not mapped or kept;
        // only the stored rows are checked.
        Single.just(set)
                .flatMap(new ProductBasicSaveFunction(true, viewModel, edited))
                .flatMap(new ProductEditSetMapper(viewModel))
                .flatMap(new ProductSaveFunction(Collections.emptyList(), viewModel, Collections.emptyMap(), edited, false))
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // Each row is read by its own shop id, so values written into the wrong shop's row would
        // show up as a mismatch here.
        DbProductEditToShop first = onIo(() -> database.getProductEditToShopDao().findByKey("c1", 1L, 4L));
        DbProductEditToShop second = onIo(() -> database.getProductEditToShopDao().findByKey("c1", 2L, 4L));
        assertEquals(13.5f, first.price, 0.001f);
        assertEquals(60, first.quantity);
        assertEquals(11.0f, second.price, 0.001f);
        assertEquals(25, second.quantity);
    }

    /** Room refuses the main thread: database reads and writes of the test run on the IO scheduler. */
    private static <T> T onIo(Callable<T> work) {
        // blockingGet makes the caller wait for the IO thread and rethrows any exception the work
        // throws.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }
}
