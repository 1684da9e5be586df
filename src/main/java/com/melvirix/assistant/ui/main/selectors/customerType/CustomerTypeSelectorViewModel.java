/*
 * Holds the connection selection manager and connections repository taken from the application
 * component, a public selected flag, and a lazily created LiveData of Result2<Boolean>.
 */
package com.melvirix.assistant.ui.main.selectors.customerType;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ConnectionOwner;

public final class CustomerTypeSelectorViewModel extends BaseViewModel {

  public boolean selected;

  public final ConnectionSelectionManager connectionManager;
  public final ConnectionOwner connectionsRepository;

  public final Lazy stateData;

  public CustomerTypeSelectorViewModel() {
    super();

    // The component holder must already be set when this view model is constructed, since both
    // collaborators are read from it.
    final AppComponent appComponent = AppComponentHolder.component;

    final ConnectionSelectionManager connectionManager = appComponent.getComponents().connectionManager();
    final ConnectionOwner connectionsRepository = appComponent.getComponents().connectionsRepository();

    Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
    Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");

    this.connectionManager = connectionManager;
    this.connectionsRepository = connectionsRepository;

    this.stateData = LazyKt.lazy(MutableLiveData::new);
  }

  public final MutableLiveData<Result2<Boolean>> getStateData() {
        // The first call creates the MutableLiveData; later calls return that same instance.
        return (MutableLiveData<Result2<Boolean>>) stateData.getValue();
    }
}
