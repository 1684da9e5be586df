/*
 * Property wrapper that reads the property's current value through accessor.k before
 * deserializing. It passes that value to E.h when it is non-null, or calls E.e when it is null.
 * The result is written back through E only when it is a different object from the current value.
 * Null values given to z or A are dropped, and A then returns the instance unchanged.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public class ri5 extends ai5.a {
   public final nl5 accessor;

   public ri5(ai5 forward, nl5 accessor) {
      super(forward);
      this.accessor = accessor;
   }

   /**
    * Re-wraps a new delegate while keeping the same accessor.
    */
   @Override
   public ai5 I(ai5 delegate) {
      return new ri5(delegate, this.accessor);
   }

   @Override
   public void z(Object instance, Object value) {
      if (value != null) {
         this.E.z(instance, value);
      }
   }

   @Override
   public Object A(Object instance, Object value) {
      return value != null ? this.E.A(instance, value) : instance;
   }

   @Override
   public void f(JsonParser parser, zf5 ctxt, Object instance) {
      Object reference = this.accessor.k(instance);
      Object newProp = reference == null
         ? this.E.e(parser, ctxt)
         : this.E.h(parser, ctxt, reference);
      if (newProp != reference) {
         this.E.z(instance, newProp);
      }
   }

   @Override
   public Object g(JsonParser parser, zf5 ctxt, Object instance) {
      Object reference = this.accessor.k(instance);
      Object newProp = reference == null
         ? this.E.e(parser, ctxt)
         : this.E.h(parser, ctxt, reference);
      // Unlike f, g also skips the write when the result is null and returns the instance
      // unchanged.
      if (newProp != reference && newProp != null) {
         return this.E.A(instance, newProp);
      }

      return instance;
   }
}
