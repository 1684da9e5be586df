/*
 * Creates a Result from a result context and property info.
 */
package unnamed;

public interface ResultFactory {
   Result create(ResultContext context, PropertyInfo propertyInfo);
}
