/*
 * Serializable triple with component-wise equality, a hash that treats null as zero, and a string
 * that joins the three components inside parentheses.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
   public final A first;
   public final B second;
   public final C third;

   public Triple(A first, B second, C third) {
      this.first = (A)first;
      this.second = (B)second;
      this.third = (C)third;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Triple) {
            Triple that = (Triple)other;
            // Only another Triple matches, and only when each of its three components passes
            // Checks.areEqual against this one's.
            if (Checks.areEqual(this.first, that.first) && Checks.areEqual(this.second, that.second) && Checks.areEqual(this.third, that.third)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The hash is (h1 * 31 + h2) * 31 + h3, with 0 for a null component and int overflow
      // wrapping. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      Object value = this.first;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.second;
      int secondHash;
      if (value != null) {
         secondHash = value.hashCode();
      } else {
         secondHash = 0;
      }

      result = (result + secondHash) * 31;
      value = this.third;
      int thirdHash;
      if (value != null) {
         thirdHash = value.hashCode();
      } else {
         thirdHash = 0;
      }

      return result + thirdHash;
   }

   public String toString() {
      // The components are joined by ", " inside parentheses, in the order first, second, third.
      return StringUtils2.newBuilder('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
   }
}
