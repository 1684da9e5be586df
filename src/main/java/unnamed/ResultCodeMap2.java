/*
 * Maps the ordinals of ResultCodes.Type to consecutive case numbers, so a switch can branch on
 * them.
 */
package unnamed;

/**
 * Switch map for the values of {@link ResultCodes.Type}.
 */
public final class ResultCodeMap2 {
   public static final int[] ordinalMap;

   static {
      // Sized to the enum, so any ordinal not set below stays 0.
      ordinalMap = new int[ResultCodes.Type.values().length];

      try {
         // For example, the value with ordinal 3 maps to case 1, and ordinal 0 maps to case 6.
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
