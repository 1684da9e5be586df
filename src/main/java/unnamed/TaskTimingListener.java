/*
 * Times tasks and writes the durations as strings into the headers map of a HeaderStore. logInfo
 * records a task's start time; logError and logWarning then store the elapsed milliseconds under
 * "task." plus the message. When the task is the secondRequest of a registered holder, they also
 * store the time since that holder's firstRequest started, under "label." plus its adUnitId.
 * logVerbose does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskTimingListener implements ReportLogger {
	public final HeaderStore headerStore;
	public final Map<zzdkr, Long> startTimes;
	public final Map<zzdkr, AdRequestHolder> labelMap;
	public final TimestampProvider timeSource;

	public TaskTimingListener(HeaderStore headerStore, Set<AdRequestHolder> labels, TimestampProvider timeSource) {
		this.headerStore = headerStore;
		this.startTimes = new HashMap<>();
		this.labelMap = new HashMap<>();

		for (AdRequestHolder label : labels) {
			// Holders are keyed by secondRequest; if two share one, the later holder replaces the
			// earlier.
			this.labelMap.put(label.secondRequest, label);
		}

		this.timeSource = timeSource;
	}

	@Override
	public final void logError(zzdkr task, String msg, Throwable error) {
		if (this.startTimes.containsKey(task)) {
			// The start time is not removed, so later calls for the same task measure from that
			// same start; a task never passed to logInfo writes no task header.
			long elapsed = this.timeSource.getDurationMillis() - this.startTimes.get(task);
			String elapsedText = String.valueOf(Long.toString(elapsed));
			// Both branches build the same key, and String.valueOf turns a null message into
			// "task.null"; msg "load" with 120 ms elapsed gives key "task.load" and value "120".
			this.headerStore.headers.put(String.valueOf(msg).length() != 0 ? "task.".concat(String.valueOf(msg)) : new String("task."), elapsedText.length() != 0 ? "".concat(elapsedText) : new String(""));
		}

		if (this.labelMap.containsKey(task)) {
			this.recordLabel(task, false);
		}

	}

	@Override
	public final void logWarning(zzdkr task, String msg) {
		if (this.startTimes.containsKey(task)) {
			long elapsed = this.timeSource.getDurationMillis() - this.startTimes.get(task);
			String elapsedText = String.valueOf(Long.toString(elapsed));
			this.headerStore.headers.put(String.valueOf(msg).length() != 0 ? "task.".concat(String.valueOf(msg)) : new String("task."), elapsedText.length() != 0 ? "".concat(elapsedText) : new String(""));
		}

		if (this.labelMap.containsKey(task)) {
			// Warnings pass true and errors pass false.
			this.recordLabel(task, true);
		}

	}

	public final void recordLabel(zzdkr task, boolean success) {
		AdRequestHolder label = this.labelMap.get(task);
		zzdkr startTask = label.firstRequest;
		String prefix = success ? "" : "";

		// Time is measured from the firstRequest's start, so nothing is written unless that
		// earlier task went through logInfo.
		if (this.startTimes.containsKey(startTask)) {
			long elapsed = this.timeSource.getDurationMillis() - this.startTimes.get(startTask);
			String elapsedText = String.valueOf(Long.toString(elapsed));
			this.headerStore.headers.put(String.valueOf(label.adUnitId).length() != 0 ? "label.".concat(String.valueOf(label.adUnitId)) : new String("label."), elapsedText.length() != 0 ? prefix.concat(elapsedText) : new String(prefix));
		}

	}

	@Override
	public final void logVerbose(zzdkr task, String msg) {
	}

	@Override
	public final void logInfo(zzdkr task, String msg) {
		// Calling again for the same task overwrites its start time and restarts its clock.
		this.startTimes.put(task, this.timeSource.getDurationMillis());
	}
}
