/*
 * Forwards ad log events to a sink. For a key present in the map, c sends the entry's c field, b
 * sends its a field and d sends its b field to sink.a. Keys missing from the map are ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.Map;

public final class AdLogListener implements bp8 {
	public Map<zzdkr, kw7> errorMessages;
	public sl9 sink;

	public AdLogListener(sl9 sink, Map<zzdkr, kw7> map) {
		this.errorMessages = map;
		this.sink = sink;
	}

	@Override
	public final void c(zzdkr key, String str, Throwable th) {
		if (this.errorMessages.containsKey(key)) {
			this.sink.a(this.errorMessages.get(key).c);
		}
	}

	@Override
	public final void b(zzdkr key, String str) {
		if (this.errorMessages.containsKey(key)) {
			this.sink.a(this.errorMessages.get(key).a);
		}
	}

	/**
	 * Ignores every event: it does no map lookup and sends nothing to the sink.
	 */
	@Override
	public final void a(zzdkr key, String str) {
	}

	@Override
	public final void d(zzdkr key, String str) {
		if (this.errorMessages.containsKey(key)) {
			this.sink.a(this.errorMessages.get(key).b);
		}
	}
}
