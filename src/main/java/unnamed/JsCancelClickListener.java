package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Click handler that cancels the given JS dialog result. */
public final class JsCancelClickListener implements DialogInterface.OnClickListener {

  public final JsResult result;

  public JsCancelClickListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The result is cancelled whichever button fired this, so the page sees the dialog as
    // declined.
    result.cancel();
  }
}
