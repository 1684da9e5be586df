package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a user snapshot to Present(FsUser), or to Absent when toObject returns null, as it does for
 * a missing document.
 */
public final class UserSnapshotMapper implements ThrowingFunction {
    public static final UserSnapshotMapper INSTANCE = new UserSnapshotMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(documentSnapshot, "snapshot");
        FsUser fsUser = documentSnapshot.toObject(FsUser.class);
        if (fsUser != null) {
            return new Present<>(fsUser);
        }
        return Absent.INSTANCE;
    }
}
