/*
 * Builder over a ProductAttachedFileMessage that starts from its default instance; its methods
 * edit the message held in the n6a base field q through static helpers on
 * ProductAttachedFileMessage and return this for chaining.
 */
package unnamed;

public final class IdListBuilder extends n6a<ProductAttachedFileMessage, IdListBuilder> implements s7a {

    public IdListBuilder() {
        super(ProductAttachedFileMessage.getDefaultInstance());
    }

    public IdListBuilder(BuilderMarker marker) {
        super(ProductAttachedFileMessage.getDefaultInstance());
    }

    public final IdListBuilder addAllProductIds(Iterable<? extends Long> values) {
        // Every method opens with this guard: while r is set, k() runs and r is cleared before q
        // is edited, so the guard must stay ahead of the edit.
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.addAllSecondLongs(q, values);
        return this;
    }

    public final IdListBuilder addAllAttributes(Iterable<? extends Long> values) {
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.addAllFirstLongs(q, values);
        return this;
    }

    public final IdListBuilder clearProductIds() {
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.clearSecondLongs(q);
        return this;
    }

    public final IdListBuilder clearAttributes() {
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.clearFirstLongs(q);
        return this;
    }

    /**
     * The int is passed to removeItems along with q; setAttribute likewise passes its int to
     * removeRules.
     */
    public final IdListBuilder setProductId(int value) {
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.removeItems(q, value);
        return this;
    }

    public final IdListBuilder setAttribute(int value) {
        if (r) {
            k();
            r = false;
        }
        ProductAttachedFileMessage.removeRules(q, value);
        return this;
    }
}
