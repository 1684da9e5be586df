/*
 * An empty concrete subclass of AbstractConfig that adds no members.
 */
package unnamed;

public class ConfigBase extends AbstractConfig
{
}
