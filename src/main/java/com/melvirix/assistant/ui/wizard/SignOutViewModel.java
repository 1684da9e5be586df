/*
 * Backs a sign-out action. The constructor takes the sync manager and the auth repository from the
 * application component. signOut runs the repository's sign-out off the main thread and reports
 * its progress through a LiveData that is new for each call. The subscription is tied to the view
 * model's lifetime through disposeOnCleared.
 */
package com.melvirix.assistant.ui.wizard;

import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.SyncManager;
import unnamed.AppSchedulers;
import unnamed.Result2;
import unnamed.SignOutResultConsumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutViewModel extends BaseViewModel {
    
    public final SyncManager firestoreManager;
    
    public final AuthRepository authorizationRepository;
    
    public SignOutViewModel() {
        super();
        // AppComponentHolder.appComponent must be set before this view model is built; otherwise
        // this throws UninitializedPropertyAccessException naming component.
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final SyncManager syncManager = appComponent2.getComponents().getFirestoreManager();
        appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final AuthRepository authRepository = appComponent2.getComponents().getAuthRepository();
        Intrinsics.checkNotNullParameter(syncManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authRepository, "authorizationRepository");
        firestoreManager = syncManager;
        authorizationRepository = authRepository;
    }

    /**
     * Stops the Firestore sync and signs the user out of Firebase. The result goes Loading when
     * the sign-out starts, then Success or Failure.
     */
    public final LiveData<Result2<Object>> signOut() {
        // Each call gets its own LiveData, so observers of an earlier call do not see a later
        // sign-out.
        final MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        // The sign-out work subscribes on the io scheduler and delivers on main, so every setValue
        // here runs on the main thread as LiveData requires. Completion carries no value, so
        // Success holds null.
        Disposable disposable = authorizationRepository.signOut()
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new SignOutResultConsumer(this, result))
                .subscribe(() -> result.setValue(new Result2.Success<>(null)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        // Registers the subscription with the base class so it can be disposed when the view model
        // is cleared.
        disposeOnCleared(disposable);
        return result;
    }
}
