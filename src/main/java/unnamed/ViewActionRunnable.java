/*
 * Runnable that passes the captured context, name, view and activity to ap8.J.g. Any Exception it
 * throws is reported through ap8.L.a with fixed numeric arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewActionRunnable implements Runnable {
	public final Activity activity;
	public final Context context;
	public final String name;
	public final View view;

	public ViewActionRunnable(Context context, String str, View view, Activity activity) {
		this.context = context;
		name = str;
		this.view = view;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Exceptions are caught so they never escape run into the calling thread; Errors still
		// propagate.
		try {
			ap8.J.g(this.context, this.name, this.view, this.activity);
		} catch (Exception e) {
			ap8.L.a(2021, -1L, e);
		}
	}
}
