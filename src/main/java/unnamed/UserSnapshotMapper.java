/*
 * Turns a Firestore document snapshot into an FsUser wrapped in a Maybe, for use in RxJava chains.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class UserSnapshotMapper implements Function<DocumentSnapshot, MaybeSource<FsUser>> {
    public static final UserSnapshotMapper INSTANCE = new UserSnapshotMapper();

    @Override
    public final MaybeSource<FsUser> apply(DocumentSnapshot obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(documentSnapshot, "snapshot");
        FsUser fsUser = documentSnapshot.toObject(FsUser.class);
        // toObject returns null when the document does not exist, and that case becomes an empty
        // Maybe rather than an error.
        if (fsUser != null) {
            return Maybe.just(fsUser);
        }
        return Maybe.empty();
    }
}
