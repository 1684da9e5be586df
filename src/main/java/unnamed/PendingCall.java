/*
 * Pairs a callback with a numeric id. Both are set once in the constructor.
 */
package unnamed;

public class PendingCall implements fw.a {
	public final Callback callback;
	public final long id;

	public PendingCall(Callback callback, long id) {
		this.id = id;
		this.callback = callback;
	}

	public interface Callback {
	}
}
