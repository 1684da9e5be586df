/*
 * Writes its stored name into a proto message builder. If the builder is flagged as already built,
 * the builder is copied first and the flag is cleared.
 */
package unnamed;

public final class NameConfigurer implements Configurable2 {
   public final String name;

   @Override
   public final void apply(ProtoMessage2.ProtoMessageBuilder builder) {
      String name = this.name;
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }
      ProtoMessage2.setName(builder.instance, name);
   }

   public NameConfigurer(String name) {
      this.name = name;
   }
}
