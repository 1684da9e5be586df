/*
 * Holds the state for forwarding an order thread. It keeps flags and counters, a recipient filter,
 * the connection manager and timeline repository, and two lazily created LiveData holders. One
 * holder carries a list of employees, read through getForwardThreads, and the other carries the
 * forward result.
 */
package com.melvirix.assistant.ui.orders.messaging.timeline.viewModel;

import java.util.List;

import unnamed.AppHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import unnamed.NewInstanceSupplier;
import unnamed.Employee;
import kotlin.Lazy;
import unnamed.TimelineRepository;
import unnamed.Result2;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyKt;

public final class OrderTimelineForwardThreadViewModel extends BaseViewModel {
  public boolean isForwarding;
  public long forwardCount;
  public long lastForwardTime;
  public final ConnectionSelectionManager connectionManager;
  public final TimelineRepository repository;
  public String recipientFilter;
  public final Lazy threadsSource;
  public final Lazy forwardResultSource;

  public OrderTimelineForwardThreadViewModel() {
    this.connectionManager = AppHolder.component.getComponents().getConnectionManager();
    this.repository = (TimelineRepository) AppHolder.component.getComponents().timelineRepository.getValue();
    // The filter starts empty rather than null.
    this.recipientFilter = "";
    // These are two separate Lazy objects, each running the supplier at most once, on first access
    // through its own getter.
    this.threadsSource = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
    this.forwardResultSource = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
  }

  public final MutableLiveData<Result2<List<Employee>>> getForwardThreads() {
    // Unchecked cast to the employee-list LiveData.
    return (MutableLiveData)this.threadsSource.getValue();
  }

  public final MutableLiveData<Result2<Object>> getForwardResult() {
    return (MutableLiveData)this.forwardResultSource.getValue();
  }
}
