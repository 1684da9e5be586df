/*
 * Abstract base combining SignInServiceStub with SignInCallbacks, constructed with a fixed
 * interface descriptor string.
 */
package unnamed;

public abstract class SignInCallbacksStub extends SignInServiceStub implements SignInCallbacks {
	public SignInCallbacksStub() {
		super("com.google.android.gms.signin.internal.ISignInCallbacks");
	}
}
