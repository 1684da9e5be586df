/*
 * Declares an empty abstract subclass of AbstractSupertype with no members.
 */
package unnamed;

public abstract class AbstractSubtype extends AbstractSupertype {}
