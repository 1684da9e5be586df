/*
 * Protobuf-lite builder for ShopProductRequest with chained setters for shop id, name and product
 * id. If the instance has already been built, each setter first calls copyOnWrite and clears the
 * built flag. It then writes through a static setter on the message and returns this.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShopProductRequestBuilder extends GeneratedMessageLite.Builder<ShopProductRequest, ShopProductRequestBuilder> implements MessageLiteOrBuilder {
    public ShopProductRequestBuilder() {
        super(ShopProductRequest.getDefaultInstance());
    }

    /**
     * Starts from the default instance, exactly as the no-argument constructor does.
     */
    public ShopProductRequestBuilder(BuilderAccess access) {
        super(ShopProductRequest.getDefaultInstance());
    }

    public final ShopProductRequestBuilder setShopId(long shopId) {
        if(this.isBuilt) {
            // Copying first keeps a message already returned by build unchanged when this builder
            // is modified afterwards.
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ShopProductRequest.setShopId(this.instance, shopId);
        return this;
    }

    public final ShopProductRequestBuilder setName(String name) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ShopProductRequest.setName(this.instance, name);
        return this;
    }

    public final ShopProductRequestBuilder setProductId(long productId) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ShopProductRequest.setProductId(this.instance, productId);
        return this;
    }
}
