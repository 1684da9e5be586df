package unnamed;

/**
 * Callback for the paged list's diffing of abandoned carts.
 */
public final class AbandonedCartDiffCallback extends DiffSupport.ItemDiffCallback {
   /**
    * Compares the whole carts through Checks.areEqual.
    */
   @Override
   public boolean areItemsTheSame(Object oldObject, Object newObject) {
      AbandonedCart oldItem = (AbandonedCart) oldObject;
      AbandonedCart newItem = (AbandonedCart) newObject;
      Checks.requireParameter(oldItem, "oldItem");
      Checks.requireParameter(newItem, "newItem");
      return Checks.areEqual(oldItem, newItem);
   }

   /**
    * Compares the ids only.
    */
   @Override
   public boolean areContentsTheSame(Object oldObject, Object newObject) {
      AbandonedCart oldItem = (AbandonedCart) oldObject;
      AbandonedCart newItem = (AbandonedCart) newObject;
      Checks.requireParameter(oldItem, "oldItem");
      Checks.requireParameter(newItem, "newItem");
      return oldItem.id == newItem.id;
   }
}
