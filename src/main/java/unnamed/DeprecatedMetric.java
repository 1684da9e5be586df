/*
 * An abstract y06 subtype whose implementations expose their value as a Double.
 */
package unnamed;

@Deprecated
public abstract class DeprecatedMetric extends y06 {
   public abstract Double getDoubleValue();

   public interface Callback {
   }
}
