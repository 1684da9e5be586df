/*
 * IllegalStateException whose message is checked with tpc.f after the super call.
 */
package unnamed;

public final class StateException extends IllegalStateException {

	public StateException(String message) {
		super(message);
		tpc.f(message, "message");
	}
}
