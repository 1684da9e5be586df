/*
 * Holds the state for writing and sending a message about an order. It keeps the connection
 * manager and messaging repository from the app component, the draft text, and two lazily created
 * LiveData holders: one for a list of predefined order messages and one for the send result. The
 * order id and private-flag accessors read and write the lastSentTime and isSent fields, so code
 * reading those fields sees what was set through them.
 */
package com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel;

import java.util.List;

import unnamed.AppHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.Lazy;
import unnamed.MessagingRepository;
import unnamed.PredefinedOrderMessage;
import unnamed.ResultHolderFactory;
import unnamed.NewInstanceSupplier;
import unnamed.Result2;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyKt;

public final class SendOrderMessageViewModel extends BaseViewModel {
  public boolean isSending;
  public boolean isSent;
  public long threadId;
  /**
   * Stays 0, the default for a long field, until setOrderId is called.
   */
  public long lastSentTime;
  public final ConnectionSelectionManager connectionManager;
  public final MessagingRepository repository;
  public String messageText;
  public final Lazy threadsSource;
  public final Lazy sendResultSource;

  public SendOrderMessageViewModel() {
    this.connectionManager = AppHolder.component.getComponents().getConnectionManager();
    this.repository = (MessagingRepository) AppHolder.component.getComponents()
        .messagingRepository.getValue();
    // Starts as an empty string rather than null, so the draft can be read before any text is
    // entered.
    this.messageText = "";
    // The holder is built on the first getThreads call, and that same instance is returned
    // afterwards, so observers and writers share one LiveData.
    this.threadsSource = LazyKt.lazy(ResultHolderFactory.INSTANCE);
    this.sendResultSource = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
  }

  public final MutableLiveData<Result2<List<PredefinedOrderMessage>>> getThreads() {
    // Unchecked cast of whatever the lazy supplier produced.
    return (MutableLiveData)this.threadsSource.getValue();
  }

  public final MutableLiveData<Result2<Object>> getSendResult() {
    return (MutableLiveData)this.sendResultSource.getValue();
  }

  /** The order the message is about (kept in lastSentTime, which the send step reads). */
  public final long getOrderId() {
    return lastSentTime;
  }

  public final void setOrderId(long orderId) {
    this.lastSentTime = orderId;
  }

  /** Whether the message is private (kept in isSent, which the send step reads). */
  public final boolean isPrivate() {
    return isSent;
  }

  public final void setPrivate(boolean isPrivate) {
    this.isSent = isPrivate;
  }
}
