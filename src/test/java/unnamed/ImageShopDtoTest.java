/*
 * Checks that Gson reads the keys shop_id and cover into ImageShopDto and writes them back as the
 * same JSON text, with equality decided by ImageShopDto's equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ImageShopDtoTest {
    @Test
    public void readsAndWritesTheStoreJsonKeys() {
        Gson gson = new Gson();
        ImageShopDto dto = gson.fromJson("{\"shop_id\":3,\"cover\":true}", ImageShopDto.class);
        assertEquals(new ImageShopDto(3, true), dto);
        assertEquals("{\"shop_id\":3,\"cover\":true}", gson.toJson(dto));
    }
}
