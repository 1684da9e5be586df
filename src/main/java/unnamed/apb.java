/*
 * Continuation that returns task.k() when task.o() is true and otherwise throws a
 * FirebaseFirestoreException. b7c and c7c are first replaced by bpb.c of their p field. An
 * existing FirebaseFirestoreException is rethrown unchanged, and anything else is wrapped with
 * code UNKNOWN, keeping its message and itself as the cause.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Comparator;

public final class apb implements qpa {
    public static final apb a = new apb();

    @Override
    public Object a(xpa task) throws Exception {
        Comparator comparator = bpb.a;
        if (task.o()) {
            return (Void) task.k();
        }
        Exception e = task.j();
        if (e instanceof b7c) {
            e = bpb.c(((b7c) e).p);
        } else if (e instanceof c7c) {
            e = bpb.c(((c7c) e).p);
        }
        if (e instanceof FirebaseFirestoreException) {
            throw e;
        }
        throw new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, e);
    }
}
