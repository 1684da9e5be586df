package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * Describes a single property: its name, type, underlying member and metadata.
 */
public interface PropertyInfo extends NamedItem2
{
    /**
     * Arguments are the pattern, shape, locale, time zone, features and lenient flag. The empty
     * strings and null mean those settings are unspecified.
     */
    public static final JsonFormat.Value DEFAULT_FORMAT = new JsonFormat.Value("",
            JsonFormat.Shape.ANY, "", "",
            JsonFormat.Features.EMPTY, null);
    /**
     * This field exists so begin() runs during the interface's static initialization. Its value is
     * always true.
     */
    public static final boolean INITIALIZED = begin();

    // Reads JsonInclude.Value.EMPTY while this interface is initialized.
    static boolean begin() {
        JsonInclude.Value include = JsonInclude.Value.EMPTY;
        return true;
    }

    /**
     * Method for accessing type of property, with respect to polymorphic
     * type (if any).
     */
    JavaType getType();

    /**
     * Method for accessing the primary physical entity that represents
     * the property (if there is one): field, method, constructor.
     */
    PropertyMember getMember();

    /**
     * Getter for actual name of property.
     */
    @Override
    String getName();

    /**
     * Accessor that can be used to find out "natural" name of the property;
     * meaning full externally exposed name if available, and local/implicit
     * name otherwise.
     */
    FullPropertyName getFullName();

    /**
     * Method for locating information about format override, irrespective
     * of what context property is in. This is typically either collected
     * from override annotations that live as part of containing class,
     * or directly from underlying type's annotations.
     */
    JsonFormat.Value findFormat(MappingConfig<?> base, Class<?> feat);

    PropertyDetails getAccessor();

    JsonInclude.Value findInclusion(MappingConfig<?> cfg, Class<?> feat);

    /**
     * Holds values only; all fields are final and set once in the constructor. No argument is
     * checked for null.
     */
    class PropertyInfoImpl implements PropertyInfo, Serializable
    {

        public final FullPropertyName propertyName;

        public final JavaType javaType;

        public final FullPropertyName implicitName;

        public final PropertyDetails accessor;

        public final PropertyMember member;

        public PropertyInfoImpl(FullPropertyName name, JavaType jt,
                                FullPropertyName wrapperName, PropertyMember m, PropertyDetails acc) {
            propertyName = name;
            javaType =jt;
            implicitName = wrapperName;
            member = m;
            accessor = acc;
        }

            // Accessors
            @Override
            public String getName() {
                // Returns just the simple name. The full name, with any namespace, comes from
                // getFullName.
                return propertyName.simpleName;
            }

            @Override
                public JsonFormat.Value findFormat (MappingConfig < ?> cfg, Class < ?>feat) {
                JsonFormat.Value format1 = ((BaseMappingConfig) cfg).configOverrides.findFormatDefaults(feat);

                // Starts from the type's format defaults. Without an introspector, a member, or a format
                // annotation on the member, the defaults are returned unchanged.
                final AnnotationIntrospector intr = cfg.getIntrospector();
                if (intr != null) {
                    final PropertyMember prop = member;
                    if (prop != null) {
                        JsonFormat.Value format2 = intr.findFormat(prop);
                        if (format2 == null) {
                            return format1;
                        }
                        // Values set in the member's annotation replace the matching default
                        // values, and values it leaves unset keep the base ones.
                        return format1.withOverrides(format2);
                    }
                }
                return format1;
            }

            @Override
                public JsonInclude.Value findInclusion (MappingConfig < ?> cfg, Class < ?>feat) {
                    // Base information from POJO level annotations
                JsonInclude.Value base = cfg.getDefaultInclusion(feat, javaType._class);

                final AnnotationIntrospector intr = cfg.getIntrospector();
                if (intr != null) {
                    final PropertyMember prop = member;
                    if (prop != null) {
                        JsonInclude.Value property = intr.findPropertyInclusion(prop);
                        if (property == null) {
                            return base;
                        }
                        // Property-level inclusion overrides the base. It falls back to the base
                        // in the same three cases as findFormat.
                        return base.withOverrides(property);
                    }
                }
                return base;
            }

            @Override
            public JavaType getType() {
                return javaType;
            }

            @Override
            public PropertyMember getMember() {
                return member;
            }

            @Override
            public FullPropertyName getFullName() {
                return propertyName;
            }

            @Override
            public PropertyDetails getAccessor() {
                return accessor;
            }

        }
}
