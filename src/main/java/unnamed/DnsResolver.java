/*
 * Resolves a name into addresses, with a shared default resolver.
 */
package unnamed;

import java.net.InetAddress;
import java.util.List;

public interface DnsResolver {
    public static final DnsResolver DEFAULT_RESOLVER = new DefaultDnsResolver();

    List<InetAddress> resolve(String str);
}
