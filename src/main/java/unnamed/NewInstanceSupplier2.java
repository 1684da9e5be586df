/*
 * Provider2 that returns a new EmptyCallback3 on every get call.
 */
package unnamed;

public final class NewInstanceSupplier2 implements Provider2 {

	@Override
	public final Object get() {
		return new EmptyCallback3();
	}

}
