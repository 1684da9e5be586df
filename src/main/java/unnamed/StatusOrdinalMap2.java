/*
 * Switch table over AdFormat.Kind positions, built once at class load. Slots 3, 4, 2, 5, 6, 0 and
 * 1 get case numbers 1 to 7, and other slots stay 0. At least seven kinds are needed, because
 * index 6 is written.
 */
package unnamed;

public final class StatusOrdinalMap2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[AdFormat.Kind.all().length];

      try {
         mapping[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[1] = 7;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
