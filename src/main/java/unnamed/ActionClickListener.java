/*
 * Click listener that dismisses its host TakenQuantityFragment, handled through its
 * BaseDialogFragment type, each time the view is clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

  public final TakenQuantityFragment host;

  @Override
  public final void onClick(View view) {
    BaseDialogFragment fragment = this.host;
    fragment.dismiss();
  }

  public ActionClickListener(TakenQuantityFragment host) {
    this.host = host;
  }
}
