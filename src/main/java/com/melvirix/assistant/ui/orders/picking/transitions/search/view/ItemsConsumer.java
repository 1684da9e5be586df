package com.melvirix.assistant.ui.orders.picking.transitions.search.view;

import android.view.View;

import io.reactivex.functions.Consumer;
import timber.log.Timber;
import unnamed.OrderPickingAdapter;
import unnamed.OrderPickingProductPager;
import unnamed.PagingState;
import unnamed.UiMessages;

/**
 * Forwards the load states of the pages before the loaded ones (found by barcode) to the adapter;
 * a page failure is logged and, when the source is counted, shown in a snackbar. Other states are
 * dropped. (The order picking screen's own ItemsConsumer is unnamed.ItemsConsumer.)
 */
public final class ItemsConsumer implements Consumer {
    public final OrderPickingAdapter adapter;
    public final OrderPickingProductPager dataSource;
    public final BarcodeScannerOrderPickingFragment fragment;

    public ItemsConsumer(OrderPickingAdapter adapter, OrderPickingProductPager dataSource, BarcodeScannerOrderPickingFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PagingState.PageState state = (PagingState.PageState) obj;
        if (!(state instanceof PagingState.PageState.PageLoading) && !(state instanceof PagingState.PageState.PageSuccess)) {
            if (!(state instanceof PagingState.PageState.PageFailure)) {
                return;
            }
            Throwable throwable = ((PagingState.PageState.PageFailure) state).throwable;
            Timber.e(throwable);
            if (dataSource.counted) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
                }
            }
        }
        adapter.setPrependState(state);
    }
}
