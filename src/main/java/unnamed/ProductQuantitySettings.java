/*
 * Holds one product's stock and downloadable-file settings as a mutable value object with
 * field-by-field equality, hashing and text form. The constructor null-checks three Strings and
 * stores all twenty arguments as given, so the other Strings and every boxed Integer or Long may
 * be null. equals, hashCode and toString each walk the same twenty fields in the same order. A new
 * field must be added to all four members together, or equal objects could end up with different
 * hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettings {
    /**
     * Every field is public and non-final. Changing one after the object is placed in a hash-based
     * collection changes its hashCode, and lookups may then miss it.
     */
    public int defaultOutOfStock;
    public int defaultPackStockType;
    public String displayFilename;
    public Integer downloadsNumber;
    public int minQuantityForSale;
    public int outOfStock;
    public int packStockType;
    public int quantity;

    /**
     * Boxed fields allow null: equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public Long availabilityDate;
    public Long downloadId;
    public Long expirationDate;
    public Long fileSize;
    public String filename;
    public String labelInStock;
    public String labelOutOfStock;
    /**
     * Set from the constructor's isLowStockAlertEnabled argument.
     */
    public boolean lowStockAlert;
    public Integer lowStockLevel;
    public String mime;
    public String stockLocation;
    public Integer daysNumber;


    public ProductQuantitySettings(
            int quantity,
            int minQuantityForSale,
            String stockLocation,
            Integer lowStockLevel,
            boolean isLowStockAlertEnabled,
            String labelInStock,
            String labelOutOfStock,
            Long availabilityDate,
            int defaultOutOfStock,
            int outOfStock,
            int defaultPackStockType,
            int packStockType,
            Long downloadId,
            String filename,
            String displayFilename,
            Long fileSize,
            String mime,
            Long expirationDate,
            Integer downloadsNumber,
            Integer daysNumber
    ) {
        // Only stockLocation, labelInStock and labelOutOfStock are checked, and a null among them
        // throws before any field is assigned. A null filename, mime or displayFilename is
        // accepted.
        Intrinsics.checkNotNullParameter(stockLocation, "stockLocation"); Intrinsics.checkNotNullParameter(labelInStock, "labelInStock"); Intrinsics.checkNotNullParameter(labelOutOfStock, "labelOutOfStock");
        this.quantity = quantity;
        this.minQuantityForSale = minQuantityForSale;
        this.stockLocation = stockLocation;
        this.lowStockLevel = lowStockLevel;
        this.lowStockAlert = isLowStockAlertEnabled;
        this.labelInStock = labelInStock;
        this.labelOutOfStock = labelOutOfStock;
        this.availabilityDate = availabilityDate;
        this.defaultOutOfStock = defaultOutOfStock;
        this.outOfStock = outOfStock;
        this.defaultPackStockType = defaultPackStockType;
        this.packStockType = packStockType;
        this.downloadId = downloadId;
        this.filename = filename;
        this.displayFilename = displayFilename;
        this.fileSize = fileSize;
        this.mime = mime;
        this.expirationDate = expirationDate;
        this.downloadsNumber = downloadsNumber;
        this.daysNumber = daysNumber;
    }

    /**
     * Because the class is final, the instanceof test admits only this exact type. Primitives are
     * compared with == and objects with Intrinsics.areEqual, and && stops at the first field that
     * differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductQuantitySettings)) {
            return false;
        }
        ProductQuantitySettings that = (ProductQuantitySettings) other;
        return this.quantity == that.quantity &&
                this.minQuantityForSale == that.minQuantityForSale &&
                Intrinsics.areEqual(this.stockLocation, that.stockLocation) &&
                Intrinsics.areEqual(this.lowStockLevel, that.lowStockLevel) &&
                this.lowStockAlert == that.lowStockAlert &&
                Intrinsics.areEqual(this.labelInStock, that.labelInStock) &&
                Intrinsics.areEqual(this.labelOutOfStock, that.labelOutOfStock) &&
                Intrinsics.areEqual(this.availabilityDate, that.availabilityDate) &&
                this.defaultOutOfStock == that.defaultOutOfStock &&
                this.outOfStock == that.outOfStock &&
                this.defaultPackStockType == that.defaultPackStockType &&
                this.packStockType == that.packStockType &&
                Intrinsics.areEqual(this.downloadId, that.downloadId) &&
                Intrinsics.areEqual(this.filename, that.filename) &&
                Intrinsics.areEqual(this.displayFilename, that.displayFilename) &&
                Intrinsics.areEqual(this.fileSize, that.fileSize) &&
                Intrinsics.areEqual(this.mime, that.mime) &&
                Intrinsics.areEqual(this.expirationDate, that.expirationDate) &&
                Intrinsics.areEqual(this.downloadsNumber, that.downloadsNumber) &&
                Intrinsics.areEqual(this.daysNumber, that.daysNumber);
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, letting int overflow wrap.
     * For example, quantity 2 and minQuantityForSale 5 give (2*31+5)*31 = 2077 before
     * stockLocation's hash is added.
     */
    public int hashCode() {
        int i = ((this.quantity * 31) + this.minQuantityForSale) * 31;
        int result = (i + (this.stockLocation == null ? 0 : this.stockLocation.hashCode())) * 31;
        result = (result + (this.lowStockLevel == null ? 0 : this.lowStockLevel.hashCode())) * 31;
        // lowStockAlert contributes 1 when true and 0 when false.
        result = (result + (this.lowStockAlert ? 1 : 0)) * 31;
        result = (result + (this.labelInStock == null ? 0 : this.labelInStock.hashCode())) * 31;
        result = (result + (this.labelOutOfStock == null ? 0 : this.labelOutOfStock.hashCode())) * 31;
        result = (result + (this.availabilityDate == null ? 0 : this.availabilityDate.hashCode())) * 31;
        // Folds the four int stock fields in one chained expression, applying the same
        // multiply-by-31 step as the single-field lines.
        result = ((((result + this.defaultOutOfStock) * 31 + this.outOfStock) * 31 + this.defaultPackStockType) * 31 + this.packStockType) * 31;
        result = (result + (this.downloadId == null ? 0 : this.downloadId.hashCode())) * 31;
        result = (result + (this.filename == null ? 0 : this.filename.hashCode())) * 31;
        result = (result + (this.displayFilename == null ? 0 : this.displayFilename.hashCode())) * 31;
        result = (result + (this.fileSize == null ? 0 : this.fileSize.hashCode())) * 31;
        result = (result + (this.mime == null ? 0 : this.mime.hashCode())) * 31;
        result = (result + (this.expirationDate == null ? 0 : this.expirationDate.hashCode())) * 31;
        result = (result + (this.downloadsNumber == null ? 0 : this.downloadsNumber.hashCode())) * 31;
        // The last field is added with no trailing multiply, which ends the polynomial.
        return result + (this.daysNumber != null ? this.daysNumber.hashCode() : 0);
    }

    /**
     * Lists the fields in constructor order, and StringBuilder.append writes a null String or
     * boxed value as "null". For example, the output starts with
     * "ProductQuantitySettings(quantity=2, minQuantityForSale=5, ...".
     */
    public String toString() {
        StringBuilder o = new StringBuilder("ProductQuantitySettings(quantity=");
        o.append(this.quantity);
        o.append(", minQuantityForSale=");
        o.append(this.minQuantityForSale);
        o.append(", stockLocation=");
        o.append(this.stockLocation);
        o.append(", lowStockLevel=");
        o.append(this.lowStockLevel);
        o.append(", lowStockAlert=");
        o.append(this.lowStockAlert);
        o.append(", labelInStock=");
        o.append(this.labelInStock);
        o.append(", labelOutOfStock=");
        o.append(this.labelOutOfStock);
        o.append(", availabilityDate=");
        o.append(this.availabilityDate);
        o.append(", defaultOutOfStock=");
        o.append(this.defaultOutOfStock);
        o.append(", outOfStock=");
        o.append(this.outOfStock);
        o.append(", defaultPackStockType=");
        o.append(this.defaultPackStockType);
        o.append(", packStockType=");
        o.append(this.packStockType);
        o.append(", downloadId=");
        o.append(this.downloadId);
        o.append(", filename=");
        o.append(this.filename);
        o.append(", displayFilename=");
        o.append(this.displayFilename);
        o.append(", fileSize=");
        o.append(this.fileSize);
        o.append(", mime=");
        o.append(this.mime);
        o.append(", expirationDate=");
        o.append(this.expirationDate);
        o.append(", downloadsNumber=");
        o.append(this.downloadsNumber);
        o.append(", daysNumber=");
        o.append(this.daysNumber);
        o.append(')');
        return o.toString();
    }
}
