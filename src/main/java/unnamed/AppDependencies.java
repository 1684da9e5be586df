/*
 * Bundles the objects the navigation layer depends on and hands them out through the
 * NavigationDependencies getters. The constructor checks every argument for null before storing
 * it, so each getter returns the exact reference it was given, with no copying or lazy creation.
 * Besides preferences, auth and navigation actions, it carries two functions: startSync, called
 * with an Activity only for its effect, and signOut, which yields a Completable when invoked.
 */
package unnamed;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public final class AppDependencies implements NavigationDependencies {
    public final NavigationActions directions;
    public final AppPreferences appPreferences;
    public final UserPreferences userPreferences;
    public final FirebaseAuth firebaseAuth;
    public final Function1<Activity, Unit> startSync;
    public final Function0<Completable> signOut;

    public AppDependencies(
            NavigationActions directions,
            AppPreferences appPreferences,
            UserPreferences userPreferences,
            FirebaseAuth firebaseAuth,
            Function1<? super Activity, Unit> startSync,
            Function0<? extends Completable> signOut
    ) {
        // Each check throws as soon as its argument is null and names the parameter, so no field
        // is ever left null and no getter can return null.
        Intrinsics.checkNotNullParameter(directions, "directions");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(startSync, "startSync");
        Intrinsics.checkNotNullParameter(signOut, "signOut");
        this.directions = directions;
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
        this.firebaseAuth = firebaseAuth;
        // The parameters accept a Function1 over any supertype of Activity and a Function0 of any
        // subtype of Completable; these unchecked casts store them under the exact types the getters
        // return.
        this.startSync = (Function1<Activity, Unit>) startSync;
        this.signOut = (Function0<Completable>) signOut;
    }

    /**
     * All six getters return the stored final fields, so every caller shares one instance of each
     * dependency.
     */
    @Override
    public NavigationActions getDirections() {
        return this.directions;
    }

    @Override
    public UserPreferences getUserPreferences() {
        return this.userPreferences;
    }

    @Override
    public FirebaseAuth getFirebaseAuth() {
        return this.firebaseAuth;
    }

    @Override
    public AppPreferences getAppPreferences() {
        return this.appPreferences;
    }

    @Override
    public Function0<Completable> getSignOut() {
        return this.signOut;
    }

    @Override
    public Function1<Activity, Unit> getStartSync() {
        return this.startSync;
    }
}
