/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, unless that
 * attribute is unset or the context is already a wrapper with that theme. On a new wrapper, the
 * theme from the attributes is applied on top, so it overrides the overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melvirix.assistant.prestashop.R;

public class ThemeOverlayUtils
{
  public static final int[] THEME_ATTRS = { 16842752, R.attr.theme };
  
  public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = { R.attr.materialThemeOverlay };
  
  public static Context wrapWithOverlay(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, MATERIAL_THEME_OVERLAY_ATTRS, paramInt1, paramInt2);
    // 0 means no overlay was given.
    int i = localTypedArray.getResourceId(0, 0);
    localTypedArray.recycle();
    // True when the context already carries this overlay.
    boolean bool2 = (paramContext instanceof ContextThemeWrapper);
    boolean bool1 = false;
    if (bool2)
    {
      if (((ContextThemeWrapper)paramContext).mThemeResource == i) {
        bool1 = true;
      }
    }
    if ((i != 0) && (!bool1))
    {
      Context localContext = new ContextThemeWrapper(paramContext, i);
      TypedArray localThemeArray = paramContext.obtainStyledAttributes(paramAttributeSet, THEME_ATTRS);
      // The first THEME_ATTRS entry wins, and the second is used only when the first is 0.
      i = localThemeArray.getResourceId(0, 0);
      int j = localThemeArray.getResourceId(1, 0);
      localThemeArray.recycle();
      paramInt1 = i;
      if (i == 0) {
        paramInt1 = j;
      }
      if (paramInt1 != 0) {
        // force true lets these values replace those of the overlay.
        localContext.getTheme().applyStyle(paramInt1, true);
      }
      return localContext;
    }
    return paramContext;
  }
}
