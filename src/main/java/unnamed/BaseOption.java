/*
 * Abstract option contract adding an enabled flag and an integer level.
 */
package unnamed;

public abstract class BaseOption extends NameResolverFactory.Creator {

    public abstract boolean isEnabled();

    public abstract int getLevel();
}
