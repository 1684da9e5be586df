/*
 * Holds a mutable list of type-to-`FileMatcher` registrations. Callers add and read entries
 * directly through the public list, and the class performs no duplicate checks or locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps registered types together with their providers.
 */
public class ServiceRegistry {

	public ServiceRegistry() {
	}

	public static final class Registration<T> {

		public Registration(Class<T> type, FileMatcher<T> provider) {
			this.type = type;
			this.provider = provider;
		}

		public final Class<T> type;

		public final FileMatcher<T> provider;
	}

	public final List<Registration<?>> registrations = new ArrayList<>();

}
