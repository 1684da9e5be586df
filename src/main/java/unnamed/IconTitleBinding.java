/*
 * Holds an icon, a title and a container view from one layout; the root passed to the constructor
 * is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTitleBinding {
  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView title;

  public IconTitleBinding(ConstraintLayout root, ImageView icon, TextView title, ConstraintLayout container) {
    this.icon = icon;
    this.title = title;
    this.container = container;
  }
}
