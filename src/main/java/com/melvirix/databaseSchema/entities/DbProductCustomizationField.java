/*
 * Holds one customization-field row of a product. Two constructors chain: the one taking
 * defaultsMask resolves the row id and delegates to the six-argument one, which null-checks
 * connectionId and assigns the fields. equals, hashCode and toString each cover all six fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCustomizationField {
    public String connectionId;
    public long productId;
    public long customizationFieldId;
    public boolean isRequired;
    public int type;
    public long rowId;

    /**
     * Only bit 32 is read: a mask of 32 yields rowId 0, while a mask of 0 passes rowId through.
     * connectionId is null-checked in the delegated constructor, not here.
     */
    public DbProductCustomizationField(String connectionId, long productId, long customizationFieldId, boolean isRequired, int type, long rowId, int defaultsMask) {
        // Bit 32 of the mask means the row id was not given and defaults to 0.
        this(connectionId, productId, customizationFieldId, isRequired, type, (defaultsMask & 32) != 0 ? 0 : rowId);
    }

    /**
     * type is stored as a raw int with no range check.
     */
    public DbProductCustomizationField(String connectionId, long productId, long customizationFieldId, boolean isRequired, int type, long rowId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.productId = productId;
        this.customizationFieldId = customizationFieldId;
        this.isRequired = isRequired;
        this.type = type;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductCustomizationField)) {
            return false;
        }
        DbProductCustomizationField dbProductCustomizationField = (DbProductCustomizationField) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductCustomizationField.connectionId)) {
            return false;
        }
        if (this.productId != dbProductCustomizationField.productId) {
            return false;
        }
        if (this.customizationFieldId != dbProductCustomizationField.customizationFieldId) {
            return false;
        }
        if (this.isRequired != dbProductCustomizationField.isRequired) {
            return false;
        }
        if (this.type != dbProductCustomizationField.type) {
            return false;
        }
        return this.rowId == dbProductCustomizationField.rowId;
    }

    /**
     * isRequired adds 1 or 0, type is added as its own int value, and rowId's Long.hashCode closes
     * the chain; connectionId must be non-null when this runs.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.customizationFieldId)) * 31;
        boolean required = this.isRequired;
        if (required) {
            required = true;
        }
        return ((((hashCode + (required ? 1 : 0)) * 31) + this.type) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // rowId is printed under the label id.
        return "DbProductCustomizationField(connectionId=" + this.connectionId + ", productId=" + this.productId + ", customizationFieldId=" + this.customizationFieldId + ", isRequired=" + this.isRequired + ", type=" + this.type + ", id=" + this.rowId + ')';
    }
}
