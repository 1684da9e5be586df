/*
 * Value class pairing a numeric language id with an ISO code string; equals and hashCode both use
 * the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Language2 {
   public long languageId;
   public String isoCode;

   /**
    * A null isoCode is rejected here, and hashCode calls isoCode.hashCode() without its own check.
    */
   public Language2(long languageId, String isoCode) {
      Intrinsics.checkNotNullParameter(isoCode, "isoCode");
      this.languageId = languageId;
      this.isoCode = isoCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Language2)) {
         return false;
      } else {
         Language2 language = (Language2)other;
         if (this.languageId != language.languageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.isoCode, language.isoCode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, id 1 and code "en" give 1 * 31 + 3241 = 3272.
      int idHash = Long.hashCode(this.languageId);
      int result = idHash * 31;
      return result + this.isoCode.hashCode();
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndBuild(StringUtils2.builderOf("Language(languageId=").append(this.languageId).append(", isoCode="), this.isoCode, ')');
   }
}
