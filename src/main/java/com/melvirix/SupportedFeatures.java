/*
 * An enum with two constants, CARRIERS and SHIPPING, plus a static Companion instance that holds
 * no state or methods.
 */
package com.melvirix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SupportedFeatures {
    CARRIERS,
    SHIPPING;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
