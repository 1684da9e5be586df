/*
 * Provider that, on every get, wraps the set from the injected provider in a new StringSetWrapper.
 * Each call therefore yields a separate wrapper around whatever set the provider returns.
 */
package unnamed;

import java.util.Set;

public final class StringSetWrapperFactory implements Provider2 {

        public final Provider4<Set<String>> stringSetProvider;

        public StringSetWrapperFactory(Provider4<Set<String>> provider) {
                this.stringSetProvider = provider;
        }

        @Override
        public final Object get() {
                Set<String> set = this.stringSetProvider.get();
                return new StringSetWrapper(set);
        }
}
