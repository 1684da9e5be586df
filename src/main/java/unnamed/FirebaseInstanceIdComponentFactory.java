/*
 * Stateless shared factory: each call asks the container for FirebaseInstanceId and wraps the
 * result in a new Registrar.a.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final /* synthetic */ class FirebaseInstanceIdComponentFactory implements p7b {
    public static final p7b COMPONENT_FACTORY = new FirebaseInstanceIdComponentFactory();

    @Override
    public final Object a(o7b container) {
        return new Registrar.a(container.a(FirebaseInstanceId.class));
    }
}
