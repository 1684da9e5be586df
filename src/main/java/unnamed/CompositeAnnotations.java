/*
 * Presents a list of Annotations delegates as one, answering each query by walking the delegates
 * in list order. It is empty only if every delegate is empty, has a name if any delegate has it,
 * finds the first delegate's match, and iterates each delegate's entries one after another.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements Annotations {
    public final List<Annotations> delegates;

    public CompositeAnnotations(List<? extends Annotations> delegates) {
        Intrinsics.f(delegates, "delegates");
        this.delegates = (List<Annotations>) delegates;
    }

    public CompositeAnnotations(Annotations... delegates) {
        Intrinsics.f(delegates, "delegates");
        List list = ArrayUtils.toList(delegates);
        Intrinsics.f(list, "delegates");
        this.delegates = list;
    }

    @Override
    public boolean isEmpty() {
        List<Annotations> list = this.delegates;
        boolean z = list instanceof Collection;
        boolean z2 = true;
        // An empty list counts as empty. Otherwise true comes back only if the loop runs out
        // without meeting a non-empty delegate, so [empty A, B with one entry] stops at B and
        // gives false.
        if (!z || !list.isEmpty()) {
            Iterator<Annotations> iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return z2;
                }
            } while (((Annotations) iterator.next()).isEmpty());
            z2 = false;
        }
        return z2;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        List<Annotations> list = this.delegates;
        boolean z = false;
        // Stops at the first delegate holding fqName; an empty list gives false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Annotations> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((Annotations) iterator.next()).hasAnnotation(fqName)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public StatusHolder findAnnotation(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        MappedSequence found = (MappedSequence) StreamUtils.mapNotNull(CollectionUtils.asSequence(this.delegates), new FindAnnotationLambda(fqName));
        Intrinsics.e(found, "$this$firstOrNull");
        Iterator iterator = found.iterator();
        // Gives the first non-null answer in delegate order, or null when no delegate has fqName.
        return (StatusHolder) (!iterator.hasNext() ? null : iterator.next());
    }

    @Override
    public Iterator<StatusHolder> iterator() {
        return ((FilteringSequence) StreamUtils.flatMap(CollectionUtils.asSequence(this.delegates), FlattenAnnotationsLambda.INSTANCE)).iterator();
    }
}
