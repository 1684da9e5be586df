/*
 * Property description with no backing member or annotations: it reports a name and types but
 * cannot read a value. It returns null for its member and annotated element and throws from get.
 * Equality uses the stored raw class and the name, and hashing uses the name alone, which stays
 * consistent with equals.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public class VirtualProperty extends PropertyBase implements Serializable {
    public final Class<?> rawType;
    public final JavaType javaType;
    public final String name;

    public VirtualProperty(PropertyMetadata m, Class<?> rawType, String name, JavaType type) {
        super(m, null);
        this.rawType = rawType;
        this.javaType = type;
        this.name = name;
    }

    @Override
    public Class<?> getRawType() {
        // Two sources of type are kept: getRawType derives from the JavaType, while getType
        // returns the class given to the constructor, and equals compares only the latter.
        return this.javaType.getRawClass();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Object get(Object vu) {
        // Reading throws IllegalArgumentException naming the property, for example "Cannot get
        // virtual property 'x'".
        throw new IllegalArgumentException(StringUtils2.buildString(StringUtils2.newBuilder("Cannot get virtual property '"), this.name, "'"));
    }

    @Override
    public Member getMember() {
        return null;
    }

    @Override
    public AnnotatedElement getAnnotatedElement() {
        return null;
    }

    @Override
    public JavaType getJavaType() {
        return this.javaType;
    }

    @Override
    public Class<?> getType() {
        return this.rawType;
    }

    @Override
    public PropertyAccessor withConfig(PropertyConfig shared) {
        // Configuration changes do not alter this property, so the same instance is returned.
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!TypeNames.isSameClass(o, VirtualProperty.class)) {
            return false;
        }
        VirtualProperty other = (VirtualProperty) o;
        if (other.rawType != this.rawType || !other.name.equals(this.name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringUtils2.newBuilder("[virtual ");
        sb.append(getTypeDescription());
        sb.append("]");
        return sb.toString();
    }
}
