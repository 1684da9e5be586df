/*
 * Item holder that passes its owner's parent to the base class and keeps the owner itself.
 */
package unnamed;

public class ItemViewHolder2 extends ItemHolderBase implements SharedServices {
   public final ModuleContext owner;

   public ItemViewHolder2(ModuleContext owner) {
      super(owner.parent);
      this.owner = owner;
   }
}
