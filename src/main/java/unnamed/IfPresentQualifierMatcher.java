/*
 * Two-argument function that yields a qualifier only when the AnnotationLookup scope finds at
 * least one name from a list of annotation names.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IfPresentQualifierMatcher extends LambdaBase implements TwoArgFunction {
    public final AnnotationLookup scope;

    public IfPresentQualifierMatcher(AnnotationLookup scope) {
        super(2);
        this.scope = scope;
    }

    /** Returns the qualifier if any of the given annotations is present, otherwise null. */
    public final <T> T findMatchingQualifier(List<QualifiedName> ifPresent, T qualifier) {
        KotlinChecks.checkParameterIsNotNull(ifPresent, "$this$ifPresent");
        KotlinChecks.checkParameterIsNotNull(qualifier, "qualifier");
        boolean found = false;
        // An empty list returns null without consulting the scope.
        if (!(!ifPresent.isEmpty())) {
            return null;
        }
        Iterator<QualifiedName> it = ifPresent.iterator();
        // Stops at the first name whose lookup is non-null, so later names are never looked up.
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (this.scope.findAnnotation(it.next()) != null) {
                found = true;
                break;
            }
        }
        if (found) {
            return qualifier;
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to the name list; the second is returned unchanged when a
        // name matches.
        return findMatchingQualifier((List) obj, obj2);
    }
}
