/*
 * Concrete subclass of Base that adds nothing of its own.
 */
package unnamed;

public class PlainBase extends Base {
}
