package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Extends {@link StyledItem} with styling related properties.
 *
 * @param <T> the item type being styled
 */
public interface ItemStyle<T extends ItemBase> extends StyledItem<T> {
  int getBackgroundColor();

  int getTextColor();

  float getAlpha();

  Drawable getIcon();

  boolean isSelected();
}
