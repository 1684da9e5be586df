package unnamed;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the splash feature takes from the app (ItemRegistry holds it): its directions, the
 * preferences and Firebase Auth its user check reads, the sync started for a signed-in user, and
 * the sign-out.
 */
public interface NavigationDependencies {
    NavigationActions getDirections();

    AppPreferences getAppPreferences();

    UserPreferences getUserPreferences();

    FirebaseAuth getFirebaseAuth();

    Function1<Activity, Unit> getStartSync();

    Function0<Completable> getSignOut();
}
