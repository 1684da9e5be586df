/*
 * Mirrors every expand or collapse onto the parent panel after the base class has applied it here.
 */
package unnamed;

import android.content.Context;

public class ExpandablePanel extends ExpandableBase {
  @Override
  public void setExpanded(boolean expanded) {
    super.setExpanded(expanded);
    this.parent.setExpanded(expanded);
  }

  public ExpandablePanel(Context context, PanelModel model, PanelOptions options) {
    super(context, model, options);
  }
}
