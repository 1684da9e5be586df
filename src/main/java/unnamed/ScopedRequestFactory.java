/*
 * Converts a value into a scope derived from a template scope.
 */
package unnamed;

public final class ScopedRequestFactory implements Converter {
   public final String tag;
   public final Scope factory;

   public ScopedRequestFactory(Scope factory, String str) {
      this.factory = factory;
      this.tag = str;
   }

   @Override
   public final Scope convert(ScopeValue value) {
      // The value is put under the stored tag into the scope returned by copy(), and that scope is
      // returned.
      Scope copy = this.factory.copy();
      copy.put(this.tag, value);
      return copy;
   }
}
