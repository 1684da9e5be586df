/*
 * Abstract subtype of AbstractProvider that declares no members of its own.
 */
package unnamed;

public abstract class BaseReceiver extends AbstractProvider {
}
