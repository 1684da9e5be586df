package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * For the signed-in user, removes the deleted connection from the connections the user keeps in
 * Firestore (users/{uid}/connections/{connection id}), so other devices drop it too.
 */
public final class DeleteRemoteConnectionFunction implements Function<FirebaseUser, Completable> {
    public final NavigationMenuViewModel model;
    public final ConnectionSet set;

    public DeleteRemoteConnectionFunction(NavigationMenuViewModel model, ConnectionSet set) {
        this.model = model;
        this.set = set;
    }

    @Override
    public Completable apply(FirebaseUser user) {
        return model.firestoreRepository.deleteConnection(user.getUid(), ((DbConnection) set.first).id);
    }
}
