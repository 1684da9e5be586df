/*
 * Abstract BinderStub that passes the IFirebaseAuthCallbacks descriptor to its superclass;
 * subclasses supply the callback methods.
 */
package unnamed;

public abstract class FirebaseAuthCallbacksStub extends BinderStub implements FirebaseAuthCallbacks {
    public FirebaseAuthCallbacksStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }
}
