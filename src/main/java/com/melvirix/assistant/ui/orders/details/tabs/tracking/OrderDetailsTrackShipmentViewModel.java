/*
 * Holds the sorted list of carrier names and tracking URLs, built by CarrierUrls on first access.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import unnamed.BaseViewModel;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class OrderDetailsTrackShipmentViewModel extends BaseViewModel {

    public final Lazy carrierUrls = LazyKt.lazy(CarrierUrls.INSTANCE);
}
