/*
 * Optional variant that holds a value which must be non-null. It provides value equality, a hash
 * offset by a fixed constant and an Optional.of(...) text form.
 */
package unnamed;

public final class PresentOptional<T> extends mr8<T> {
   public final T reference;

   public PresentOptional(T reference) {
      this.reference = reference;
   }

   @Override
   public final T a() {
      return this.reference;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality holds only against another PresentOptional whose reference is equal; the
      // reference must be non-null, because equals and hashCode dereference it.
      if (other instanceof PresentOptional) {
         PresentOptional present = (PresentOptional) other;
         result = this.reference.equals(present.reference);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.reference);
      // The first argument is the expected length: the text plus 13 characters for "Optional.of("
      // and ")". For example, "ab" gives 15.
      return StringUtils2.concat(text.length() + 13, "Optional.of(", text, ")");
   }
}
