/*
 * Swipe-to-refresh handler for the navigation menu: it logs the swipe to analytics, reloads the
 * connection sets through the menu's view model, and reports progress through a LiveData holding
 * Loading, Success or Failure. The subscription is handed to the view model, and the outcome is
 * observed on the fragment's view lifecycle by a RefreshResultObserver.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;
import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Completable;
import kotlin.Unit;

public final class NavigationMenuRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NavigationMenu menu;

    public NavigationMenuRefreshListener(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NavigationMenu menu = this.menu;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        AppComponent appComponent = AppComponentHolder.component;
        appComponent.getComponents().getAnalytics().logContent(ContentType.SWIPED_REFRESH_CONNECTIONS);
        NavigationMenuViewModel model = menu.getViewModel();
        Objects.requireNonNull(model);
        // A fresh LiveData is made for every swipe, so each refresh gets its own result stream and
        // its own observer.
        MutableLiveData result = new MutableLiveData<>();
        // Each emitted set becomes a Completable through ConnectionSetsFunction, and the reload
        // completes once the sets stream and all of those Completables complete.
        Completable reload = model.connectionsRepository.getSets().flatMapCompletable(new ConnectionSetsFunction(model));
        // Work runs on the io scheduler and results arrive on the main thread; loading is posted
        // at subscribe time.
        Disposable disposable = reload
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> result.setValue(new Result2.Loading<>()))
                .subscribe(() -> result.setValue(new Result2.Success<>(Unit.INSTANCE)), error -> result.setValue(new Result2.Failure<>(error)));
        // The disposable goes into a one-element array because addDisposables takes an array.
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        model.addDisposables(disposables);
        // The observer is tied to the fragment's view lifecycle owner rather than to the fragment
        // itself.
        LifecycleOwner owner = menu.mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "mainFragment.viewLifecycleOwner");
        MiscUtils.observeWithPrevious(result, owner, new RefreshResultObserver(menu));
    }
}
