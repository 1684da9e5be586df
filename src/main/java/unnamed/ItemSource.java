/*
 * Looks up class descriptors by ClassKey or by FqName, and checks whether a Name under an FqName
 * is allowed.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {
    ClassDescriptor3 getItem(ClassKey classKey);

    Collection<ClassDescriptor3> getItems(FqName fqName);

    boolean isAllowed(FqName fqName, Name name);
}
