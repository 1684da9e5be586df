/*
 * Abstract base for Component implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractComponent implements Component {}
