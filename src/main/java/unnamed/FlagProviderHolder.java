/*
 * Process-wide holder of the flag provider that FlagValue.get reads, along with a shared
 * initialization flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagProviderHolder {

    public static final AtomicReference<FlagProvider> providerRef = new AtomicReference<>();
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
