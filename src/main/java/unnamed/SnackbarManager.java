/*
 * Process-wide coordinator of snackbar timeouts that keeps a current and a next record under a
 * lock. Timeouts are what-0 messages on a main-looper handler; each carries its record, which also
 * serves as the token for removal. When one fires and its record is still current or next,
 * dismissRecord calls onDismiss with event 2. Records hold callbacks weakly, so a collected
 * callback makes dismissRecord return false and makes showNext clear the current slot.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {

	public static SnackbarManager instance;

	public final Object lock = new Object();
	public final Handler handler;
	public SnackbarRecord currentSnackbar;
	public SnackbarRecord nextSnackbar;

	public SnackbarManager() {
		handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				// Returning false leaves other message codes to the Handler's own handling.
				if (message.what != 0) {
					return false;
				}
				SnackbarManager instance = SnackbarManager.this;
				SnackbarRecord snackbar = (SnackbarRecord) message.obj;
				synchronized (instance.lock) {
					if (instance.currentSnackbar == snackbar || instance.nextSnackbar == snackbar) {
						instance.dismissRecord(snackbar, 2);
					}
				}
				return true;
			}
		});
	}

	public static SnackbarManager getInstance() {
		if (instance == null) {
			instance = new SnackbarManager();
		}
		return instance;
	}

	public final boolean dismissRecord(SnackbarRecord record, int event) {
		Callback callback = record.callbackRef.get();
		if (callback != null) {
			// Uses the record as the token, so only this record's pending timeout is removed.
			handler.removeCallbacksAndMessages(record);
			callback.onDismiss(event);
			return true;
		}
		return false;
	}

	public void pauseTimeout(Callback callback) {
		synchronized (lock) {
			if (isCurrent(callback)) {
				SnackbarRecord current = currentSnackbar;
				if (!current.paused) {
					current.paused = true;
					handler.removeCallbacksAndMessages(current);
				}
			}
		}
	}

	public void resumeTimeout(Callback callback) {
		synchronized (lock) {
			if (isCurrent(callback)) {
				SnackbarRecord current = currentSnackbar;
				if (current.paused) {
					current.paused = false;
					// Reschedules the full duration, not the remainder: a 2750 ms record paused
					// after 2000 ms waits another 2750 ms.
					scheduleTimeout(current);
				}
			}
		}
	}

	public final void scheduleTimeout(SnackbarRecord record) {
		int duration = record.duration;
		// -2 never times out; other non-positive durations map to 1500 ms (-1) or 2750 ms
		if (duration == -2) {
			return;
		}
		if (duration <= 0) {
			duration = duration == -1 ? 1500 : 2750;
		}
		// Clearing first keeps at most one pending timeout per record.
		handler.removeCallbacksAndMessages(record);
		Handler handler2 = handler;
		handler2.sendMessageDelayed(Message.obtain(handler2, 0, record), duration);
	}

	public final void showNext() {
		SnackbarRecord next = nextSnackbar;
		if (next != null) {
			currentSnackbar = next;
			nextSnackbar = null;
			Callback callback = next.callbackRef.get();
			if (callback != null) {
				callback.onShow();
			} else {
				// The callback was collected, so nothing is shown and both slots end up empty.
				currentSnackbar = null;
			}
		}
	}

	public final boolean isCurrent(Callback callback) {
		SnackbarRecord currentSnackbar = this.currentSnackbar;
		// Identity comparison on the weakly held callback; a null argument never matches.
		return currentSnackbar != null && (callback != null && currentSnackbar.callbackRef.get() == callback);
	}

	public final boolean isNext(Callback callback) {
		SnackbarRecord nextSnackbar = this.nextSnackbar;
		return nextSnackbar != null && (callback != null && nextSnackbar.callbackRef.get() == callback);
	}

	public static class SnackbarRecord {

		public final WeakReference<Callback> callbackRef;
		public int duration;
		public boolean paused;

		public SnackbarRecord(int duration, Callback callback) {
			callbackRef = new WeakReference<>(callback);
			this.duration = duration;
		}
	}

	public interface Callback {

		void onDismiss(int event);

		void onShow();
	}
}
