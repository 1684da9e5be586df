package unnamed;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs the user out and clears the account's local data (the splash feature's signOut, DefaultValueFactory):
 * stops the connections sync, signs out of Firebase and of the sign-in providers (a provider that fails to
 * sign out does not stop the rest), forgets the selected connection and empties the database.
 * Nothing happens before the returned Completable is subscribed to.
 */
public final class AccountSignOut {
    private AccountSignOut() {
    }

    public static Completable logoutAndClearData(Components components) {
        Intrinsics.checkNotNullParameter(components, "components");
        return Completable.fromAction(() -> components.getSearchEngine().cancelSync())
                .andThen(components.getAuthSource().signOut())
                .andThen(components.getGoogleAuth().signOutGoogle().onErrorComplete())
                .andThen(components.getGoogleAuth().signOutFacebook().onErrorComplete())
                .andThen(Completable.fromAction(() -> {
                    components.getSyncManager().setCurrentConnectionSet(null);
                    components.getAppSettings().database.clearAllTables();
                }).subscribeOn(Schedulers.io()));
    }
}
