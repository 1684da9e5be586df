/*
 * Holds the state for deleting an order's customer thread. It keeps the connection manager, data
 * mediators and timeline repository from the app component, plus a lazily created LiveData that
 * carries the delete result. The class holds these objects and exposes the result holder, with no
 * logic of its own.
 */
package com.melvirix.assistant.ui.orders.messaging.timeline.viewModel;

import unnamed.TimelineRepository;
import unnamed.AppHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import unnamed.DataMediators;
import unnamed.NewInstanceSupplier;
import kotlin.Lazy;
import unnamed.Result2;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyKt;

public final class OrderTimelineDeleteThreadViewModel extends BaseViewModel {
  public long lastDeletedTime;
  public final ConnectionSelectionManager connectionManager;
  public final DataMediators repository;
  /** The customer thread to delete (the dialog's "thread_id" argument). */
  public long threadId;
  /** The order timeline's store calls and stored rows. */
  public final TimelineRepository timelineRepository;
  public final Lazy deleteResultSource;

  public OrderTimelineDeleteThreadViewModel() {
    this.connectionManager = AppHolder.component.getComponents().getConnectionManager();
    // Both repositories are fetched once, at construction, from the app component.
    this.repository = (DataMediators) AppHolder.component.getComponents().dataMediators.getValue();
    this.timelineRepository = (TimelineRepository) AppHolder.component.getComponents().timelineRepository.getValue();
    // Built on the first getDeleteResult call and reused afterwards, so each caller observes one
    // shared holder.
    this.deleteResultSource = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
  }

  public final MutableLiveData<Result2<Object>> getDeleteResult() {
    return (MutableLiveData)this.deleteResultSource.getValue();
  }
}
