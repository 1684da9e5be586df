/*
 * Content observer created with no handler; every change, self-caused or not, only calls
 * e4a.e.set(true).
 */
package unnamed;

import android.database.ContentObserver;

public final class DataChangeObserver extends ContentObserver {

	public DataChangeObserver() {
		super(null);
	}

	@Override
	public final void onChange(boolean selfChange) {
		e4a.e.set(true);
	}
}
