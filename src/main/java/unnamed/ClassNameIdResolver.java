/*
 * Maps objects to type ids and back. An object in the base type's package (or below it) gets a
 * short id that starts with '.'. Any other object gets its full name. typeFromId adds the package
 * back before the superclass resolves the id.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public class ClassNameIdResolver
extends BaseClassIdResolver {
    public final String packageName;
    public final String packagePrefix;

    public ClassNameIdResolver(JavaType javaType, TypeLookup typeLookup) {
        super(javaType, typeLookup);
        String className = javaType.p.getName();
        // 46 is the char code of '.'. With no dot the name is in the default package, so the
        // prefix is "." and the package is empty.
        int n = className.lastIndexOf(46);
        if (n < 0) {
            this.packagePrefix = ".";
            this.packageName = "";
            return;
        }
        this.packagePrefix = className.substring(0, n + 1);
        this.packageName = className.substring(0, n);
    }

    @Override
    public String idFromValue(Object object) {
        String className = object.getClass().getName();
        if (className.startsWith(this.packagePrefix)) {
            // The leading dot is kept. With prefix "com.x.", "com.x.sub.Impl" becomes ".sub.Impl".
            return className.substring(this.packagePrefix.length() - 1);
        }
        return className;
    }

    @Override
    public JavaType typeFromId(String id, ResolutionContext context) {
        // Package "com.x" turns ".sub.Impl" into "com.x.sub.Impl". With an empty package, the dot
        // is dropped: ".Impl" becomes "Impl".
        if (id.startsWith(".")) {
            StringBuilder builder = new StringBuilder(this.packageName.length() + id.length());
            if (this.packageName.length() == 0) {
                id = id.substring(1);
            } else {
                builder.append(this.packageName);
            }
            id = builder.append(id).toString();
        }
        return super.typeFromId(id, context);
    }
}
