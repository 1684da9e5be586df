/*
 * Carries the arguments for an in-app product screen as a serializable value: two version-check
 * flags, the product type and the connector version text. It has value equality, matching hashing
 * and a readable string form.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;

public final class InAppProductsArgs implements Serializable {
    public boolean isCartVersionCorrect;
    public boolean isConnectorVersionCorrect;
    public InAppProductType inAppProductType;
    public String connectorVersion;

    /**
     * Type and connector version must be non-null. hashCode calls methods on both without a null
     * check.
     */
    public InAppProductsArgs(boolean isCartVersionCorrect, boolean isConnectorVersionCorrect, InAppProductType inAppProductType, String connectorVersion) {
        Intrinsics.checkNotNullParameter(inAppProductType, "inAppProductType");
        Intrinsics.checkNotNullParameter(connectorVersion, "connectorVersion");
        this.isCartVersionCorrect = isCartVersionCorrect;
        this.isConnectorVersionCorrect = isConnectorVersionCorrect;
        this.inAppProductType = inAppProductType;
        this.connectorVersion = connectorVersion;
    }

    /**
     * Two args are equal only when all four fields match. The type is compared by identity, which
     * for enum constants gives the same answer as equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InAppProductsArgs)) {
            return false;
        } else {
            InAppProductsArgs args = (InAppProductsArgs) o;
            if (this.isCartVersionCorrect != args.isCartVersionCorrect) {
                return false;
            } else if (this.isConnectorVersionCorrect != args.isConnectorVersionCorrect) {
                return false;
            } else if (this.inAppProductType != args.inAppProductType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.connectorVersion, args.connectorVersion);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 when true and 0 when false. Example: with both flags true, the result
        // is first 31, then (31 + 1) * 31 = 992, and finally 31 * (992 + type hash) + version
        // hash. Int overflow wraps silently.
        int cartVersionHash = this.isCartVersionCorrect ? 1 : 0;
        int result = (cartVersionHash != 0 ? 1 : cartVersionHash) * 31;
        int connectorVersionHash = this.isConnectorVersionCorrect ? 1 : 0;
        result = (result + (connectorVersionHash == 0 ? connectorVersionHash : 1)) * 31;

        return (31 * (result + this.inAppProductType.hashCode()) + this.connectorVersion.hashCode());
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order inside InAppProductsArgs( ... ).
        // connectorVersion and the closing parenthesis are passed to the helper that ends the
        // string.
        return StringUtils2.appendAndBuild(StringUtils2.newStringBuilder("InAppProductsArgs(isCartVersionCorrect=")
                .append(this.isCartVersionCorrect).append(", isConnectorVersionCorrect=")
                .append(this.isConnectorVersionCorrect).append(", inAppProductType=").append(this.inAppProductType)
                .append(", connectorVersion="), this.connectorVersion, ')');
    }
}
