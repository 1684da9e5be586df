/*
 * Builds an ItemViewHolder2 from a ModuleContext and adds nothing more.
 */
package unnamed;

public final class DerivedTask extends ItemViewHolder2 {
    public DerivedTask(ModuleContext context) {
        super(context);
    }
}
