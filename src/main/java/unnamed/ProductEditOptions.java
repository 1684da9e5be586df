/*
 * Holds the editable product options: identifier codes, counts, visibility, display and ordering
 * flags, condition, tags and cart version. Values are set as a whole by the constructor, but every
 * field is public and mutable. equals, hashCode and toString cover all thirteen fields, so two
 * instances match only when each field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductEditOptions {
    public boolean availableForOrder;
    public String cartVersion;
    /**
     * Plain ints with no range check, so negative counts are accepted.
     */
    public int customizationsCount;
    public String ean13;
    public int attachedFilesCount;
    public String isbn;
    public String condition;
    /**
     * The only string left unchecked by the constructor, so it may be null; equals, hashCode and
     * toString all allow for that.
     */
    public String tags;
    public boolean onlineOnly;
    public boolean showCondition;
    public boolean showPrice;
    public String upc;
    public String visibility;

    /**
     * Each String except tags must be non-null, or the matching check throws before any field is
     * assigned.
     */
    public ProductEditOptions(String isbn, String ean13, String upc, int customizationsCount, int attachedFilesCount, String visibility, boolean availableForOrder, boolean showPrice, boolean onlineOnly, String condition, boolean showCondition, String tags, String cartVersion) {
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        Intrinsics.checkNotNullParameter(ean13, "ean13");
        Intrinsics.checkNotNullParameter(upc, "upc");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(cartVersion, "cartVersion");
        this.isbn = isbn;
        this.ean13 = ean13;
        this.upc = upc;
        this.customizationsCount = customizationsCount;
        this.attachedFilesCount = attachedFilesCount;
        this.visibility = visibility;
        this.availableForOrder = availableForOrder;
        this.showPrice = showPrice;
        this.onlineOnly = onlineOnly;
        this.condition = condition;
        this.showCondition = showCondition;
        this.tags = tags;
        this.cartVersion = cartVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEditOptions)) {
            return false;
        }
        ProductEditOptions productEditOptions = (ProductEditOptions) obj;
        // Intrinsics.areEqual compares strings null-safely, which matters only for tags here;
        // primitives are compared with !=.
        if (!Intrinsics.areEqual(this.isbn, productEditOptions.isbn) || !Intrinsics.areEqual(this.ean13, productEditOptions.ean13) || !Intrinsics.areEqual(this.upc, productEditOptions.upc) || this.customizationsCount != productEditOptions.customizationsCount || this.attachedFilesCount != productEditOptions.attachedFilesCount || !Intrinsics.areEqual(this.visibility, productEditOptions.visibility) || this.availableForOrder != productEditOptions.availableForOrder || this.showPrice != productEditOptions.showPrice || this.onlineOnly != productEditOptions.onlineOnly || !Intrinsics.areEqual(this.condition, productEditOptions.condition) || this.showCondition != productEditOptions.showCondition || !Intrinsics.areEqual(this.tags, productEditOptions.tags) || !Intrinsics.areEqual(this.cartVersion, productEditOptions.cartVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash in field order, multiplying the running value by 31 before each field is
        // added, in the usual way for data classes.
        int result = StringUtils2.addHash(this.upc, StringUtils2.addHash(this.ean13, this.isbn.hashCode() * 31, 31), 31);
        result = StringUtils2.addHash(this.visibility, (((result + this.customizationsCount) * 31) + this.attachedFilesCount) * 31, 31);
        // Booleans add 1 when true and 0 when false before the next multiply by 31.
        result = (result + (this.availableForOrder ? 1 : 0)) * 31;
        result = (result + (this.showPrice ? 1 : 0)) * 31;
        result = StringUtils2.addHash(this.condition, (result + (this.onlineOnly ? 1 : 0)) * 31, 31);
        result = (result + (this.showCondition ? 1 : 0)) * 31;
        String str = this.tags;
        // A null tags adds 0, so if result were 2 and tags null the value becomes 62 before
        // cartVersion's hash is added.
        return this.cartVersion.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    /**
     * The output follows field order as "ProductEditOptions(isbn=..., ..., cartVersion=...)", with
     * cartVersion added through StringUtils2.appendAndClose together with ')'.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.newBuilder("ProductEditOptions(isbn=");
        sb.append(this.isbn);
        sb.append(", ean13=");
        sb.append(this.ean13);
        sb.append(", upc=");
        sb.append(this.upc);
        sb.append(", customizationsCount=");
        sb.append(this.customizationsCount);
        sb.append(", attachedFilesCount=");
        sb.append(this.attachedFilesCount);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", availableForOrder=");
        sb.append(this.availableForOrder);
        sb.append(", showPrice=");
        sb.append(this.showPrice);
        sb.append(", onlineOnly=");
        sb.append(this.onlineOnly);
        sb.append(", condition=");
        sb.append(this.condition);
        sb.append(", showCondition=");
        sb.append(this.showCondition);
        sb.append(", tags=");
        // The Object cast sends a null tags to append(Object), which writes "null".
        sb.append((Object) this.tags);
        sb.append(", cartVersion=");
        return StringUtils2.appendAndClose(sb, this.cartVersion, ')');
    }
}
