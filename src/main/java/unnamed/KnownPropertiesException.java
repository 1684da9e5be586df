/*
 * Abstract exception that keeps the known property names it was given and, in a(), turns them into
 * a suffix listing them, built on the first call and cached. Parser, message and location go to
 * the yk5 superclass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.util.Collection;
import java.util.Iterator;

public abstract class KnownPropertiesException extends yk5 {

    /**
     * Holds the built suffix after the first a() call that had names to list; transient, so it is
     * dropped on serialization and rebuilt on demand.
     */
    public transient String cachedDescription;

    public final Collection<Object> knownProperties;

    public KnownPropertiesException(JsonParser jsonParser, String msg, ke5 loc, Class<?> fromClass, String propertyName, Collection<Object> knownProps) {

        super(jsonParser, msg, loc);
        knownProperties = knownProps;
    }

    @Override

    public String a() {
        String str = cachedDescription;
        if (str == null) {
            Collection<Object> collection = knownProperties;

            // With no collection nothing is built or cached, so every call returns null.
            if (collection != null) {

                StringBuilder sb = new StringBuilder(100);

                int size = collection.size();

                if (size == 1) {
                    sb.append(" (one known property: \"");
                    sb.append(String.valueOf(knownProperties.iterator().next()));
                    sb.append('"');

                } else {
                    sb.append(" (");
                    sb.append(size);
                    sb.append(" known properties: ");

                    Iterator<Object> it = knownProperties.iterator();

                    while (it.hasNext()) {
                        sb.append('"');
                        sb.append(String.valueOf(it.next()));
                        sb.append('"');

                        // The check runs after each name is added, so the text can pass 1000
                        // characters by one name before " [truncated]" ends the list, and no comma
                        // follows the last name written.
                        if (sb.length() > 1000) {
                            sb.append(" [truncated]");
                            break;
                        }
                        if (it.hasNext()) {
                            sb.append(", ");
                        }
                    }
                }
                sb.append("])");

                str = sb.toString();
                cachedDescription = str;
            } else {
                return str;
            }

        }
        return str;
    }
}
