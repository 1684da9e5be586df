/*
 * Two ad sources, AD_MOB and LOCAL_AD; values() returns them in this order.
 */
package com.melvirix.assistant.core.components.analytics;

public enum AdType {
    AD_MOB, LOCAL_AD
}
