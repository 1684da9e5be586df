/*
 * Describes a Kotlin binary class as a source element. It reports no source file, and both its
 * description and its string form are built from the wrapped binary class.
 */
package unnamed;

public final class BinaryClassSource implements qdd {
   public final KotlinBinaryClass binaryClass;

   public BinaryClassSource(KotlinBinaryClass binaryClass, tcd<m7d> jvmMetadataVersion, boolean isOldFacadeClass) {
      super();
      tpc.f(binaryClass, "binaryClass");
      this.binaryClass = binaryClass;
   }

   @Override
   public Placeholder2 a() {
      // Always the shared EMPTY placeholder, whichever class is wrapped.
      Placeholder2 file = Placeholder2.EMPTY;
      tpc.b(file, "SourceFile.NO_SOURCE_FILE");
      return file;
   }

   @Override
   public String c() {
      // The name from the binary class ends up in single quotes, as in Class 'name'.
      StringBuilder builder = StringUtils2.a0("Class '");
      builder.append(this.binaryClass.f().b().b());
      builder.append('\'');
      return builder.toString();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(BinaryClassSource.class.getSimpleName());
      builder.append(": ");
      builder.append(this.binaryClass);
      return builder.toString();
   }
}
