/*
 * Wraps an annotation argument that is an array and exposes each element as a typed NamedElement
 * through getFiles. Each element is classified by its runtime kind and wrapped with a null name,
 * and nested arrays recurse into new instances of this class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationArrayValue extends NamedElement implements FileListProvider {
    public final Object[] values;

    public AnnotationArrayValue(Name name, Object[] values) {
        super(name);
        Intrinsics.checkParameterIsNotNull(values, "values");
        this.values = values;
    }

    @Override
    public List<NamedElement> getFiles() {
        Object[] values = this.values;
        // Presized to the element count, and the result keeps the array's order.
        List<NamedElement> elements = new ArrayList<>(values.length);
        int index = 0;
        int count = values.length;
        while (index < count) {
            Object value = values[index];
            index++;
            // A null element is rejected with a NullPointerException rather than skipped.
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkParameterIsNotNull(value, "value");
                // Checks run in the order enum, annotation, Object[], Class, then anything else.
                // The enum test uses isAssignableFrom on the class, so entries with their own
                // bodies still count. Primitive arrays such as int[] are not Object[] and fall
                // through to ValueSource.
                Class<?> valueClass = value.getClass();
                List<?> knownClasses = ReflectClassHelper.knownClasses;
                Intrinsics.checkParameterIsNotNull(valueClass, "$this$isEnumClassOrSpecializedEnumEntryClass");
                // Wrap each element according to its runtime kind
                elements.add(Enum.class.isAssignableFrom(valueClass) ? new EnumSource(null, (Enum) value) : value instanceof Annotation ? new AnnotationSource(null, (Annotation) value) : value instanceof Object[] ? new AnnotationArrayValue(null, (Object[]) value) : value instanceof Class ? new ClassSource(null, (Class<?>) value) : new ValueSource(null, value));
            }
        }
        return elements;
    }
}
