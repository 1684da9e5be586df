/*
 * Drives the profile editing screen: it saves email and password changes, links and unlinks Google
 * or Facebook sign-in, and deletes the account, taking its collaborators from the app-wide
 * component when it is constructed. Each public operation creates and returns its own LiveData,
 * whose first state is set when the work is subscribed and whose last is Success or Failure; the
 * work runs on the io scheduler and results are delivered on the main one. Linking takes two
 * calls: connectProvider opens the provider's sign-in screen, and the host must pass that screen's
 * answer to onActivityResult, which returns a separate LiveData carrying the outcome of the link.
 */
package com.melvirix.assistant.ui.profile.editProfile;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.Source;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.AppSchedulers;
import unnamed.Result2;
import unnamed.DeleteUserFunction;
import unnamed.LinkCredentialMapper;
import unnamed.ProfileSyncErrorConsumer;
import unnamed.ProfileUpdateConsumer;
import unnamed.TaskConverters;
import unnamed.UpdateEmailAndPasswordFunction;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SignInProvidersManager;
import unnamed.SyncManager;

public final class EditProfileViewModel extends BaseViewModel {
    public final AppPreferences appPreferences;
    public final SignInProvidersManager signInProvidersManager;
    /**
     * Sync controller for the signed-in user; saveProfile starts it again for the user's uid after
     * a successful save.
     */
    public final SyncManager firestoreManager;
    public final AuthRepository authorizationRepository;
    public final FirestoreUserRepository firestoreRepository;

    public EditProfileViewModel() {
        super();

        // Each dependency reads AppComponentHolder.component afresh, and a null component makes
        // the Kotlin helper throw, so this view model can only be built after the app component
        // has been set.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AppPreferences appPreferences = component.getComponents().appPreferences();

        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SignInProvidersManager signInProvidersManager = component2.getComponents().signInProvidersManager();

        AppComponent component3 = AppComponentHolder.component;
        if (component3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SyncManager firestoreManager = component3.getComponents().firestoreManager();

        AppComponent component4 = AppComponentHolder.component;
        if (component4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AuthRepository authorizationRepository = component4.getComponents().authorizationRepository();

        AppComponent component5 = AppComponentHolder.component;
        if (component5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        FirestoreUserRepository firestoreRepository = component5.getComponents().firestoreRepository();

        // A null collaborator from the component fails construction here, not on first use.
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(signInProvidersManager, "signInProvidersManager");
        Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");

        this.appPreferences = appPreferences;
        this.signInProvidersManager = signInProvidersManager;
        this.firestoreManager = firestoreManager;
        this.authorizationRepository = authorizationRepository;
        this.firestoreRepository = firestoreRepository;
    }

    /**
     * Applies the requested email and/or password change to the signed-in user and stores the
     * profile with the new stamps. Sync is stopped while the change runs and started again after
     * it, so this device's own change is not taken for one made on another device.
     */
    public final LiveData<Result2<Unit>> saveProfile(boolean emailChanged, String email, boolean passwordChanged, String password) {
        // A new LiveData is made on each call, so callers must observe the instance returned
        // rather than expect a shared one.
        MutableLiveData<Result2<Unit>> result = new MutableLiveData<>();
        FirebaseUser user = authorizationRepository.firebaseAuth.getCurrentUser();
        // With no signed-in user the failure is set synchronously, so the returned LiveData
        // already holds it and nothing is subscribed.
        if (user == null) {
            result.setValue(new Result2.Failure<>(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)));
            return result;
        }
        // An empty result from getUser is turned into FAILED_TO_LOAD_USER_DATA, so
        // UpdateEmailAndPasswordFunction only runs with a loaded user document. subscribeOn sits
        // above doOnSubscribe, so the ProfileUpdateConsumer callback fires on the calling thread
        // before the io work starts; observeOn(main) makes the setValue calls in subscribe run on
        // the main thread, which LiveData.setValue requires.
        Disposable disposable = firestoreRepository.getUser(user.getUid(), Source.DEFAULT)
                .switchIfEmpty(Single.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
                .flatMapCompletable(new UpdateEmailAndPasswordFunction(emailChanged, this, user, email, passwordChanged, password))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ProfileUpdateConsumer(this, result))
                .doOnError(new ProfileSyncErrorConsumer(this))
                .subscribe(() -> {
                    // Sync is restarted only on this success path, before Success is posted; on
                    // error the doOnError consumer is the only other handler.
                    firestoreManager.startSync(user.getUid(), false);
                    result.setValue(new Result2.Success<>(Unit.INSTANCE));
                }, error -> result.setValue(new Result2.Failure<>(error)));
        // The subscription is handed to the base view model to hold; without this, nothing here
        // keeps a reference to dispose of it.
        addDisposables(disposable);
        return result;
    }

    /**
     * Connect and disconnect of a sign-in provider: a linked provider is unlinked here; for an
     * unlinked one the provider's sign-in screen is opened from the fragment, whose answer comes
     * back through onActivityResult and is linked there.
     */
    public final LiveData<Result2<Unit>> connectProvider(Fragment fragment, String providerId) {
        MutableLiveData<Result2<Unit>> result = new MutableLiveData<>();
        FirebaseUser user = authorizationRepository.firebaseAuth.getCurrentUser();
        // A provider counts as linked when any entry in the user's provider data has this id; with
        // no signed-in user it stays false, so the sign-in screen is opened.
        boolean linked = false;
        if (user != null) {
            for (UserInfo info : user.getProviderData()) {
                linked |= providerId.equals(info.getProviderId());
            }
        }
        if (!linked) {
            result.setValue(new Result2.Loading<>());
            // Any id other than Google's, not only Facebook's, goes to the Facebook sign-in.
            if (GoogleAuthProvider.PROVIDER_ID.equals(providerId)) {
                signInProvidersManager.signInWithGoogle(fragment);
            } else {
                signInProvidersManager.signInWithFacebook(fragment);
            }
            // In the linking branch only Loading is ever set on this LiveData; the outcome of the
            // link arrives on the LiveData that onActivityResult returns.
            return result;
        }
        // defer holds back the call to user.unlink until subscription, so the unlink task is
        // started on the io scheduler rather than on the caller's thread. The task is turned into
        // a Maybe whose element is dropped, so only completion or error counts, and if neither
        // comes within 45000 ms (45 s) the timeout errors the chain and Failure is set.
        Disposable disposable = Completable.defer(() -> TaskConverters.toMaybe(user.unlink(providerId)).ignoreElement()
                        .timeout(45000L, TimeUnit.MILLISECONDS))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ignored -> result.setValue(new Result2.Loading<>()))
                .subscribe(() -> result.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        addDisposables(disposable);
        return result;
    }

    /**
     * The answer of a provider's sign-in screen: its credential is linked to the signed-in user.
     */
    public final LiveData<Result2<Unit>> onActivityResult(int requestCode, int resultCode, Intent data) {
        MutableLiveData<Result2<Unit>> result = new MutableLiveData<>();
        // The credential produced from the sign-in screen's answer is linked to the current user;
        // an empty current user becomes FAILED_TO_LOAD_USER_DATA, and any error, including one
        // from handling the result, ends as Failure.
        Disposable disposable = signInProvidersManager.handleActivityResult(requestCode, resultCode, data)
                .flatMapCompletable(credential -> authorizationRepository.getCurrentUser()
                        .switchIfEmpty(Single.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
                        .flatMapCompletable(new LinkCredentialMapper(this, credential)))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ignored -> result.setValue(new Result2.Loading<>()))
                .subscribe(() -> result.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        addDisposables(disposable);
        return result;
    }

    /**
     * Deletes the signed-in user's account. Sync is stopped first, so the deletion is not reported
     * as one made on another device; a failure starts it again.
     */
    public final LiveData<Result2<Unit>> deleteAccount() {
        MutableLiveData<Result2<Unit>> result = new MutableLiveData<>();
        // DeleteUserFunction only runs once a current user is found; unlike saveProfile, the
        // success path here does not start sync again.
        Disposable disposable = authorizationRepository.getCurrentUser()
                .switchIfEmpty(Single.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
                .flatMapCompletable(new DeleteUserFunction(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ProfileUpdateConsumer(this, result))
                .doOnError(new ProfileSyncErrorConsumer(this))
                .subscribe(() -> result.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        addDisposables(disposable);
        return result;
    }
}
