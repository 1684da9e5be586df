/*
 * Keeps only the second TextView passed in and does not store the root view.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewSingle {
   public final TextView textView;

   public TextViewSingle(TextView rootView, TextView textView) {
      this.textView = textView;
   }
}
