/*
 * Runtime annotation for types and annotation types that names a builder's final method and its
 * setter prefix. BuilderConfig copies both values out of an annotation instance.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateBuilder {

  public static class BuilderConfig {

    public final String buildMethod;

    public final String prefix;

    public BuilderConfig(GenerateBuilder annotation) {
      String buildMethodName = annotation.buildMethodName();
      String withPrefix = annotation.withPrefix();
      buildMethod = buildMethodName;
      prefix = withPrefix;
    }
  }

  // When the annotation omits them, the defaults are "build" and "with".
  String buildMethodName() default "build";

  String withPrefix() default "with";
}
