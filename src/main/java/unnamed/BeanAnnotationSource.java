/*
 * Abstract base that holds a Jackson JavaType and leaves all annotation lookups to subclasses:
 * view classes, the annotated class and its methods, a method found by name and parameter types,
 * and format and inclusion resolved against a caller-supplied default.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JavaType;

import java.util.List;

public abstract class BeanAnnotationSource {
    public final JavaType javaType;

    public BeanAnnotationSource(JavaType javaType) {
        this.javaType = javaType;
    }

    public abstract Class<?>[] getViewClasses();

    public abstract JsonFormat.b resolveFormat(JsonFormat.b defaultFormat);

    public abstract AnnotatedClassInfo getAnnotatedClass();

    public abstract AnnotatedMethodInfo findMethod(String name, Class<?>[] parameterTypes);

    public abstract JsonInclude.a resolveInclusion(JsonInclude.a defaultInclusion);

    public abstract List<AnnotatedMethodInfo> getMethods();
}
