/*
 * Guard asked about a change from one bvc value to another. AllowAllGuard passes both to tpc.f and
 * then always returns true.
 */
package unnamed;

public interface StateChangeGuard {

	boolean allows( bvc what, bvc from );

	final class AllowAllGuard implements StateChangeGuard {

		public static final StateChangeGuard.AllowAllGuard INSTANCE = new StateChangeGuard.AllowAllGuard();

		@Override
		public boolean allows( bvc what, bvc from ) {
			tpc.f(what, "what");
			tpc.f(from, "from");
			return true;
		}
	}
}
