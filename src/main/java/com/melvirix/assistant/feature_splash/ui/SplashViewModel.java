/*
 * View model for the splash screen. It keeps a delay, Firebase authentication, two preference
 * stores and a sign-out supplier. It also holds an events LiveData, created lazily, that the
 * fragment both feeds and observes.
 */
package com.melvirix.assistant.feature_splash.ui;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyKt;
import unnamed.Result2;
import unnamed.UserPreferences;

public final class SplashViewModel extends BaseViewModel {

    public final long delay;
    public final Lazy events;
    public final FirebaseAuth firebaseAuth;
    public final AppPreferences appPreferences;
    public final UserPreferences userPreferences;
    /**
     * Calling it yields a Completable; the cast in the constructor fixes the wildcard type.
     */
    public final Function0<Completable> signOut;

    public SplashViewModel(long delay, FirebaseAuth firebaseAuth, AppPreferences appPreferences, UserPreferences userPreferences, Function0<? extends Completable> signOut) {

        // Each non-null argument is checked before any field is set, so a null fails with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(signOut, "signOut");
        this.delay = delay;
        this.firebaseAuth = firebaseAuth;
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
        // The cast only narrows the wildcard. The function only produces values, so reading it as
        // Function0<Completable> returns the same objects.
        this.signOut = (Function0<Completable>) signOut;
        // The LiveData is built on the first getEvents call, and later calls return that same
        // object.
        this.events = LazyKt.lazy(MutableEventsFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<Boolean>> getEvents() {
        // Unchecked cast; the lazy always produces a MutableLiveData from MutableEventsFactory.
        return (MutableLiveData) this.events.getValue();
    }
}
