/*
 * Supplies two components: a KotlinType first and a BaseDataType second.
 */
package unnamed;

public interface ComponentProvider2 {
   KotlinType getFirstComponent();

   BaseDataType getSecondComponent();
}
