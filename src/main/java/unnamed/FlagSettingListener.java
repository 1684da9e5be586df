/*
 * On callback a, casts the object to e37 and ignores the map. It then sets t to true on the
 * owner's b and calls h on it.
 */
package unnamed;

import java.util.Map;

public final class FlagSettingListener implements th6 {

	public final ur7 owner;

	public FlagSettingListener(ur7 owner) {

		this.owner = owner;
	}

	@Override
	public final void a(Object obj, Map map) {
		ur7 owner = this.owner;
		e37 target = (e37) obj;

		p97 tracker = owner.b;
		tracker.t = true;
		tracker.h();
	}
}
