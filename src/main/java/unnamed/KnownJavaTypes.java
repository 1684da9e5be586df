/*
 * Builds, once at class load, a fixed set of fully qualified class names. Four names are given as
 * name strings and thirteen are taken from class literals, including Jackson's JavaType. The set
 * holds names rather than Class objects, so entries are compared as strings such as
 * "java.util.UUID".
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class KnownJavaTypes {
    public final static HashSet<String> knownTypes;
    static {
        knownTypes = new HashSet<>();
        String[] stringEntries = new String[] {
                UUID.class.getName(),
                AtomicBoolean.class.getName(),
                StackTraceElement.class.getName(),
                ByteBuffer.class.getName(),
        };
        for (String className : stringEntries) {
            knownTypes.add(className);
        }
        int registryFlags = DeserializerConfig.flags;
        Class<?>[] classEntries = new Class<?>[] {
                File.class, URL.class, URI.class, Class.class, JavaType.class, Currency.class, Pattern.class,
                Locale.class, Charset.class, TimeZone.class, InetAddress.class, InetSocketAddress.class,
                StringBuilder.class
        };
        for (Class<?> clazz : classEntries) {
            // getName gives the binary class name, such as java.net.InetSocketAddress; a duplicate
            // entry would leave the set unchanged.
            knownTypes.add(clazz.getName());
        }
    }
}
