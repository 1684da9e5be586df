/*
 * Holds the auth instance, both preference stores and a sign-out supplier, and hands them with
 * 1000L to a new SplashViewModel on every createModel call.
 */
package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import androidx.lifecycle.ViewModel;

public final class SplashViewModelFactory extends AbstractModelFactory {
    public final FirebaseAuth firebaseAuth;
    public final AppPreferences appPreferences;
    public final UserPreferences userPreferences;
    public final Function0<Completable> signOut;

    public SplashViewModelFactory(FirebaseAuth firebaseAuth, AppPreferences appPreferences, UserPreferences userPreferences, Function0<? extends Completable> signOut) {
        // Each dependency is checked at construction, so a null fails here with the parameter name
        // rather than later inside the view model.
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(signOut, "signOut");
        this.firebaseAuth = firebaseAuth;
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
        // The cast only drops the wildcard; generics are erased, so no runtime check happens.
        this.signOut = (Function0<Completable>) signOut;
    }

    @Override 
    public ViewModel createModel() {
        return new SplashViewModel(1000L, this.firebaseAuth, this.appPreferences, this.userPreferences, this.signOut);
    }
}
