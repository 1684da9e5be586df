/*
 * Probes classes once, at class load: the DOM Node and Document classes, either of which stays
 * null when it cannot be linked, and an optional support loader. It also offers a superclass
 * name-prefix check and reflective instantiation by name.
 */
package unnamed;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ClassUtils implements Serializable {
    public static final OptionalSupport optionalLoader;
    public static final Class<?> documentClass;
    public static final Class<?> nodeClass;
    public static final ClassUtils INSTANCE;

    static {
        OptionalSupport loader = null;
        Class<Node> node = null;
        Class<Document> document;
        // Referencing the DOM classes can throw a LinkageError where they are absent. The catch
        // logs this and leaves document null.
        try {
            node = Node.class;
            document = Document.class;
        } catch (Exception | LinkageError e) {
            Logger.getLogger(ClassUtils.class.getName())
                .log(Level.INFO, "Could not load DOM `Node` and/or `Document` classes: no DOM support");
            document = null;
        }
        nodeClass = node;
        documentClass = document;

        // Any Throwable while reading the optional instance is swallowed, which leaves
        // optionalLoader null.
        try { loader = OptionalSupport.instance; } catch (Throwable t) { }
        optionalLoader = loader;

        INSTANCE = new ClassUtils();
    }

    /**
     * The walk starts at the direct superclass, so clazz itself is never tested, and reaching
     * Object or null ends it. Example: for a class extending com.a.B, the prefix "com.a" returns
     * true.
     */
    public final boolean hasSuperclassWithPrefix(Class<?> clazz, String prefix) {
        while (true) {
            clazz = clazz.getSuperclass();
            if (clazz == null ||
                    clazz == Object.class) {
                return false;
            }
            if (clazz.getName().startsWith(prefix)) {
                return true;
            }
        }
    }

    /**
     * An unknown name, or any linkage or other exception during creation, yields null instead of a
     * thrown error.
     */
    public final Object newInstanceOrNull(String name) {
        try {
            return TypeNames.newInstance(Class.forName(name), false);
        } catch (LinkageError | Exception e) {
            return null;
        }
    }
}
