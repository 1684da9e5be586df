/*
 * Concrete no-argument subclass adding nothing to mjd, so it can be instantiated directly.
 */
package unnamed;

public class DefaultExtension
  extends mjd
{
  public DefaultExtension() {}
}
