/*
 * Describes a function reference by its receiver, owner class, name, signature, flag bits and
 * arity. When a reflected form is available, the descriptor defers to it. The constructor splits
 * the flags word, equals compares every described part, and toString prints the reflected form, or
 * fallback text when getReflected returns this object itself.
 */
package unnamed;

public class FunctionDescriptor extends AbstractDescriptor implements CountProvider, ValueFuture {
   public final int arity;
   public final int flags;

   public FunctionDescriptor(int arity) {
      this(arity, AbstractDescriptor.NoReceiver.INSTANCE, null, null, null, 0);
   }

   public FunctionDescriptor(int arity, Object receiver) {
      this(arity, receiver, null, null, null, 0);
   }

   public FunctionDescriptor(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
      // Bit 0 of flags goes to the superclass as a boolean; for example, flags 5 (binary 101)
      // passes true.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      this.arity = arity;
      // The remaining bits are stored shifted down by one, so flags 5 stores 2.
      this.flags = flags >> 1;
   }

   @Override
   public int count() {
      return this.arity;
   }

   @Override
   public CallableInfo computeReflected() {
      return ClassKeys.factory.describe(this);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof FunctionDescriptor) {
         FunctionDescriptor descriptor = (FunctionDescriptor)other;
         // Two descriptors match only when owner class, name, signature, shifted flags, arity and
         // receiver all match.
         return Checks.objectsEqual(getKotlinClass(), descriptor.getKotlinClass()) && getName().equals(descriptor.getName()) && getSignature().equals(descriptor.getSignature()) && this.flags == descriptor.flags && this.arity == descriptor.arity && Checks.objectsEqual(this.receiver, descriptor.receiver);
      } else if (other instanceof ValueFuture) {
         // Any other ValueFuture is compared against this descriptor's reflected form instead of
         // its fields.
         return other.equals(this.getReflected());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return ((getKotlinClass() == null ? 0 : getKotlinClass().hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
   }

   @Override
   public String toString() {
      CallableInfo reflected = this.getReflected();
      if (reflected != this) {
         return reflected.toString();
      } else {
         // A name of <init> prints as a constructor; any other name prints as "function" followed
         // by the name.
         return "<init>".equals(this.getName()) ? "constructor (Kotlin reflection is not available)" : new StringBuilder("function ").append(this.getName()).append(" (Kotlin reflection is not available)").toString();
      }
   }
}
