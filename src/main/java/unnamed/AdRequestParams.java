/*
 * Holds ad-targeting values given to the constructor and exposes each one both as a public final
 * field and through a getter that returns that field unchanged.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class AdRequestParams implements AdRequestData {
   public final Date birthDate;
   public final int age;
   public final Set<String> keywords;
   public final Location location;
   public final boolean childDirected;
   public final int gender;
   public final boolean designedForFamilies;

   /**
    * Only the first seven arguments are stored; each is assigned as given, with no validation or
    * defaulting.
    */
   public AdRequestParams(Date birthDate, int age, Set<String> keywords, Location location, boolean childDirected, int gender, boolean designedForFamilies, int maxAdContentRating, String publisherProvidedId) {
      this.birthDate = birthDate;
      this.age = age;
      // The set is kept by reference, so later changes the caller makes to it show through
      // getKeywords() and the public field.
      this.keywords = keywords;
      this.location = location;
      this.childDirected = childDirected;
      this.gender = gender;
      this.designedForFamilies = designedForFamilies;
   }

   @Deprecated
   public final Date getBirthDate() {
      return this.birthDate;
   }

   @Deprecated
   public final int getAge() {
      return this.age;
   }

   public final Set<String> getKeywords() {
      return this.keywords;
   }

   public final Location getLocation() {
      return this.location;
   }

   public final boolean isChildDirected() {
      return this.childDirected;
   }

   public final int getGender() {
      return this.gender;
   }

   @Deprecated
   public final boolean isDesignedForFamilies() {
      return this.designedForFamilies;
   }
}
