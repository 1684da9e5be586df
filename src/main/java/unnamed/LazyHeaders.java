/*
 * Holds request headers as lists of value factories per name and turns them into a name-to-value
 * map on first use. a() builds that map once through double-checked locking and caches it.
 * Equality and hashing use only the factory map, so the cache never affects them. DefaultHeaders
 * supplies a User-Agent entry derived from the system agent property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Request headers whose comma-joined values are built lazily from header factories. */
public final class LazyHeaders implements yw {
	public final Map<String, List<zw>> headers;

	/**
	 * volatile so that a thread which sees a non-null cache also sees the fully built map.
	 */
	public volatile Map<String, String> headersCache;

	public LazyHeaders(Map<String, List<zw>> headers) {
		// unmodifiableMap wraps rather than copies, so later changes to the caller's map show
		// through until the cache is built.
		this.headers = Collections.unmodifiableMap(headers);
	}

	@Override
	public Map<String, String> a() {
		if (headersCache == null) {
			synchronized (this) {
				if (headersCache == null) {
					headersCache = Collections.unmodifiableMap(coalesceDuplicateHeaderFactories());
				}
			}
		}
		return headersCache;
	}

	public final Map<String, String> coalesceDuplicateHeaderFactories() {
		Map<String, String> result = new HashMap<>();
		for (Map.Entry<String, List<zw>> entry : headers.entrySet()) {
			List<zw> list = entry.getValue();
			StringBuilder sb = new StringBuilder();
			// Nonempty values are joined with commas in list order: factories giving "a", "" and
			// "b" produce "a,b". When every value is empty, the header is left out.
			for (int i = 0, size = list.size(); i < size; i++) {
				String value = list.get(i).a();
				if (!TextUtils.isEmpty(value)) {
					if (sb.length() > 0) {
						sb.append(',');
					}
					sb.append(value);
				}
			}
			String value = sb.toString();
			if (!TextUtils.isEmpty(value)) {
				result.put(entry.getKey(), value);
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof LazyHeaders) {
			LazyHeaders other = (LazyHeaders) o;
			return headers.equals(other.headers);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return headers.hashCode();
	}

	@Override
	public String toString() {
		return "LazyHeaders{" + "headers=" + headers + '}';
	}

	public static final class StringHeaderFactory implements zw {
		public final String value;

		public StringHeaderFactory(String value) {
			this.value = value;
		}

		@Override
		public String a() {
			return value;
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof StringHeaderFactory) {
				StringHeaderFactory other = (StringHeaderFactory) o;
				return value.equals(other.value);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return value.hashCode();
		}

		@Override
		public String toString() {
			return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
		}
	}

	public static final class DefaultHeaders {
		/**
		 * Declared before DEFAULT_HEADERS because static fields initialize in order.
		 * getDefaultHeaders reads this value; with the order swapped it would still be null, and
		 * no User-Agent would be added.
		 */
		public static final String defaultUserAgent = getSanitizedUserAgent();

		public static final Map<String, List<zw>> DEFAULT_HEADERS = getDefaultHeaders();

		public Map<String, List<zw>> headersRef = DEFAULT_HEADERS;

		private static Map<String, List<zw>> getDefaultHeaders() {
			Map<String, List<zw>> result = new HashMap<>(2);
			if (!TextUtils.isEmpty(defaultUserAgent)) {
				result.put("User-Agent", Collections.<zw>singletonList(new StringHeaderFactory(defaultUserAgent)));
			}
			return Collections.unmodifiableMap(result);
		}

		// Replaces control and non-ASCII characters of the system user agent with '?'.
		private static String getSanitizedUserAgent() {
			String defaultUserAgent = System.getProperty("http.agent");
			if (!TextUtils.isEmpty(defaultUserAgent)) {
				int length = defaultUserAgent.length();
				StringBuilder sb = new StringBuilder(defaultUserAgent.length());
				for (int i = 0; i < length; i++) {
					char c = defaultUserAgent.charAt(i);
					// Keeps tab and the characters 0x20 to 0x7E; for example "é" becomes "?". A
					// missing property stays null.
					if ((c > '\u001f' || c == '\t') && c < '\u007f') {
						sb.append(c);
					} else {
						sb.append('?');
					}
				}
				defaultUserAgent = sb.toString();
			}
			return defaultUserAgent;
		}
	}
}
