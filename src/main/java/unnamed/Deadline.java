/*
 * Holds a point in time as System.nanoTime at creation plus a clamped offset. isExpired and
 * timeRemaining compare it with the current nanoTime and latch the volatile expired flag once it
 * has passed. Deadlines are ordered by their stored nano value and printed as signed seconds from
 * now.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Deadline implements Comparable<Deadline> {
	public static final SystemTicker TICKER = new SystemTicker();
	/**
	 * Offsets are clamped to plus or minus this many nanoseconds before being added to the start
	 * time.
	 */
	public static final long MAX_NANOS = TimeUnit.DAYS.toNanos(36500);
	public static final long MIN_NANOS = -MAX_NANOS;
	public static final long NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1);
	public final Ticker ticker;
	public final long deadlineNanos;
	public volatile boolean expired;

	public static abstract class Ticker {
	}

	public static class SystemTicker extends Ticker {
	}

	public Deadline(Ticker ticker, long n, boolean z) {
		Objects.requireNonNull((SystemTicker) ticker);
		long nanoFromSystem = System.nanoTime();
		this.ticker = ticker;
		long min = Math.min(MAX_NANOS, Math.max(MIN_NANOS, n));
		this.deadlineNanos = min + nanoFromSystem;
		// The deadline is only marked expired up front when the flag is set and the clamped offset
		// is zero or negative.
		this.expired = (z && min <= 0);
	}

	public final boolean isExpired() {
		if (!this.expired) {
			Objects.requireNonNull((SystemTicker) this.ticker);
			// Subtracting, rather than comparing the two values directly, keeps the test correct
			// across nanoTime wraparound.
			if (this.deadlineNanos - System.nanoTime() > 0) {
				return false;
			}
			this.expired = true;
		}
		return true;
	}

	public final long timeRemaining(TimeUnit timeUnit) {
		Objects.requireNonNull((SystemTicker) this.ticker);
		long nanoTime = System.nanoTime();
		if (!this.expired && this.deadlineNanos - nanoTime <= 0) {
			this.expired = true;
		}
		return timeUnit.convert(this.deadlineNanos - nanoTime, TimeUnit.NANOSECONDS);
	}

	@Override
	public final int compareTo(Deadline deadline) {
		long j = this.deadlineNanos - deadline.deadlineNanos;
		if (j < 0) {
			return -1;
		}
		if (j > 0) {
			return 1;
		}
		return 0;
	}

	@Override
	public String toString() {
		long timeRemaining = timeRemaining(TimeUnit.NANOSECONDS);
		long abs = Math.abs(timeRemaining);
		long j = NANOS_PER_SECOND;
		long j2 = abs / j;
		// For example, 1500000000 ns remaining prints as 1.500000000s from now.
		long abs2 = Math.abs(timeRemaining) % j;
		StringBuilder sb = new StringBuilder();
		if (timeRemaining < 0) {
			sb.append('-');
		}
		sb.append(j2);
		if (abs2 > 0) {
			sb.append(String.format(".%09d", Long.valueOf(abs2)));
		}
		sb.append("s from now");
		return sb.toString();
	}
}
