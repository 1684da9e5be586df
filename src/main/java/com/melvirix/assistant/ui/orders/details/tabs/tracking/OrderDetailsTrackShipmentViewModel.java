package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.Lazy;

public final class OrderDetailsTrackShipmentViewModel extends BaseViewModel {

    /**
     * The carrier list is built only on first access and reused after that.
     */
    public final Lazy carrierUrls = CollectionUtils.lazy(CarrierUrls.INSTANCE);
}
