package com.melvirix.assistant.ui.products;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Collections;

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
import unnamed.MiscUtils;
import unnamed.ProductBasicDto;
import unnamed.ProductBasicLanguageValuesDto;
import unnamed.ProductBasicSaveFunction;
import unnamed.ProductEditSetMapper;
import unnamed.ProductSaveFunction;
import unnamed.ProductSaveResultMapper;
import unnamed.StoreLinkFactory;

/**
 * J15 product editor: the editor's save chain (the steps ProductEditSaveMenuListener runs) sends the
 * product's changed name, price and quantity to the shop's connector.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditSaveTest {
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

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
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256")))
                .blockingGet().body().getToken();
        DbConnection connection = new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token);
        return new ConnectionSet<>(connection, null, null);
    }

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
    public void savingTheEditedProductChangesItsNamePriceAndQuantityOnTheShop() {
        ProductEditViewModel viewModel = new ProductEditViewModel();
        viewModel.shopId = 1L;
        viewModel.productId = 4L;
        ProductBasicDto edited = new ProductBasicDto(4L, null, null, null, null, null, null, null, null, null,
                Collections.singletonList(new DeliveryTimeOption(1L, null, 60, 13.5f, null, null, 0)),
                Collections.singletonList(new ProductBasicLanguageValuesDto(1L, "Speckled Stoneware Mug", null, null, null, null, null, 0)),
                null, null, 0);

        Object saved = Single.just(connection())
                .flatMap(new ProductBasicSaveFunction(true, viewModel, edited))
                .flatMap(new ProductEditSetMapper(viewModel))
                .flatMap(new ProductSaveFunction(Collections.emptyList(), viewModel, Collections.emptyMap(), edited, false))
                .map(new ProductSaveResultMapper(viewModel))
                .subscribeOn(Schedulers.io())
                .blockingGet();

        assertEquals(4L, saved);
        JsonObject product = server.data().product(4);
        assertEquals("Speckled Stoneware Mug", find(product, "languages", "language_id", 1).get("name").getAsString());
        JsonObject shop = find(product, "shops", "shop_id", 1);
        assertEquals(13.5, shop.get("price").getAsDouble(), 0.001);
        assertEquals(60, shop.get("quantity").getAsInt());
        assertEquals(12.0, find(product, "shops", "shop_id", 2).get("price").getAsDouble(), 0.001);
    }
}
