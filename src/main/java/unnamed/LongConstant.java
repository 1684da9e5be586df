/*
 * Constant value node holding a long: its type is the built-in Long primitive type taken from the
 * module root, and toString prints it as Kotlin source, so a value of 42 reads "42.toLong()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongConstant extends WrappedValue<Long> {
   public LongConstant(long value) {
      super(value);
   }

   @Override
   public KotlinType getType(TreeNode3 module) {
      Intrinsics.f(module, "module");
      BuiltInTypes builtIns = module.getRoot();
      IntegerType longType = builtIns.primitiveType(PrimitiveType.LONG);
      Intrinsics.b(longType, "module.builtIns.longType");
      return longType;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(((Number)this.value).longValue());
      builder.append(".toLong()");
      return builder.toString();
   }
}
