/*
 * Supplies the fixed type code 9 for any subclass of AbstractItem that does not override
 * getTypeCode.
 */
package unnamed;

public abstract class AbstractNineTypeItem extends AbstractItem {
  @Override
  public int getTypeCode() {
    return 9;
  }
}
