/*
 * A lookup table from ModeTypes.Mode ordinals to case numbers 1 to 7, filled once when the class
 * loads. For example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package unnamed;

public final class EnumOrdinalMap2 {
   /**
    * The array is sized to the number of Mode constants, and any index not assigned below keeps 0.
    */
   public static final int[] ordinalMap = new int[ModeTypes.Mode.values().length];

   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
