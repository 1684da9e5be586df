/*
 * Creates name resolvers for targets with the dns scheme. The URI path must start with a slash;
 * the slash is stripped to get the name, and a DnsNameResolver is created for it. Any other scheme
 * yields null. The provider is always enabled, returns 5 from getLevel and names dns as its
 * default scheme.
 */
package unnamed;

import io.grpc.internal.DnsNameResolver;
import io.grpc.internal.GrpcUtil;

import java.net.URI;

public final class DnsNameResolverProvider extends BaseOption {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getLevel() {
        return 5;
    }

    @Override
    public NameResolver newNameResolver(URI targetUri, NameResolver.Args args) {
        NameResolver resolver;
        if ("dns".equals(targetUri.getScheme())) {
            String targetPath = targetUri.getPath();
            Preconditions2.checkNotNull(targetPath, "targetPath");
            Preconditions2.checkArgument(targetPath.startsWith("/"),
                    "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
            String name = targetPath.substring(1);
            Object ignored = DnsNameResolver.l;
            targetUri.getAuthority();
            // Android is detected by the presence of android.app.Application
            ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
            // Any exception from the class lookup below leaves this false instead of failing
            // resolution.
            boolean isAndroid = false;
            try {
                Class.forName("android.app.Application", false, classLoader);
                isAndroid = true;
            } catch (Exception e) {
            }
            resolver = new DnsNameResolver(name, args, GrpcUtil.o, new Stopwatch(), isAndroid);
        } else {
            resolver = null;
        }
        return resolver;
    }

    @Override
    public String getDefaultScheme() {
        return "dns";
    }
}
