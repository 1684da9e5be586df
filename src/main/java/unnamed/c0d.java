/*
 * A value object identified only by its q7d fqName: equals and hashCode use nothing else, so
 * instances with equal names are interchangeable as map keys. Its query methods return fixed
 * results whatever is passed: cnc.p for every collection, null from o and false from m.
 */
package unnamed;

import java.util.Collection;

public final class c0d extends vzc implements i4d {
   public final q7d fqName;

   public c0d(q7d fqName) {
      super();
      tpc.f(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public q7d e() {
      return this.fqName;
   }

   @Override
   public Collection getAnnotations() {
      return cnc.p;
   }

   @Override
   public boolean m() {
      return false;
   }

   @Override
   public p3d o(q7d fqName) {
      tpc.f(fqName, "fqName");
      return null;
   }

   @Override
   public Collection<v3d> s(yoc<? super s7d, Boolean> nameFilter) {
      tpc.f(nameFilter, "nameFilter");
      return cnc.p;
   }

   @Override
   public Collection<i4d> z() {
      return cnc.p;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Names are compared with tpc.a, and any object that is not a c0d is unequal.
      if(other instanceof c0d && tpc.a(this.fqName, ((c0d)other).fqName)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.fqName.hashCode();
   }

   @Override
   public String toString() {
      // The text is the class name written by StringHelper.appendClassName with ": ", followed by
      // fqName.
      Class<c0d> type = c0d.class;
      StringBuilder builder = new StringBuilder();
      StringHelper.appendClassName(type, builder, ": ");
      StringBuilder result = builder.append(this.fqName);
      return result.toString();
   }
}
