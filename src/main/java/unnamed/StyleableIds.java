/*
 * Five fixed tables of integer resource attribute ids, shared as public constants.
 */
package unnamed;

public final class StyleableIds {

   /**
    * final fixes only the array references and the elements stay writable, so callers must not
    * change them.
    */
   public static final int[] layoutAttrs = new int[]{
         16842755,
         2130903044,
         2130903349,
         2130903350,
         2130903819
   };
   public static final int[] viewAttrs = new int[]{
         16842960,
         2130903357,
         2130903398,
         2130903406,
         2130903517,
         2130903695,
         2130903696,
         2130903697,
         2130903698
   };
   public static final int[] textAttrs = new int[]{
         16842755,
         16843245,
         2130903096,
         2130903653
   };
   public static final int[] buttonAttrs = new int[]{
         16844014,
         2130903895
   };
   public static final int[] imageAttrs = new int[]{
         2130903448
   };
}
