package unnamed;

public interface ComponentProvider4 extends NameHolder {
    /**
     * Adds access to a ClassDescriptor on top of what NameHolder declares.
     */
    ClassDescriptor getComponent();
}
