/*
 * Abstract view of a named property: its name, Jackson JavaType, raw class, annotated element and
 * lookup of an annotation by type. Each subclass must supply equals, hashCode and toString.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class PropertyAccessor
{
	public abstract String getName();
	public abstract JavaType getJavaType();
	public abstract Class<?> getRawType();
	public abstract AnnotatedElement getAnnotatedElement();

	public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

	@Override
	public abstract boolean equals(Object o);
	@Override
	public abstract int hashCode();
	@Override
	public abstract String toString();
}
