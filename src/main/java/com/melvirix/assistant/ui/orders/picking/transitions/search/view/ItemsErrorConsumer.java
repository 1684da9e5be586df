package com.melvirix.assistant.ui.orders.picking.transitions.search.view;

import android.view.View;

import io.reactivex.functions.Consumer;
import unnamed.Logger2;
import unnamed.UiMessages;

/**
 * An error of the scanner screen's page-state stream: logged, and shown in a snackbar while the
 * screen has a view. (The order picking screen's own one is unnamed.ItemsErrorConsumer.)
 */
public final class ItemsErrorConsumer implements Consumer {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ItemsErrorConsumer(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Logger2.logger.error(throwable);
        View view = fragment.getView();
        if (view != null) {
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }
}
