/*
 * Pairs a name with a description through StringPairBase.
 */
package unnamed;

public class NamedDescriptor extends StringPairBase {

    public NamedDescriptor(String name, String description, BaseTask task) {
        super(name, description);
    }
}
