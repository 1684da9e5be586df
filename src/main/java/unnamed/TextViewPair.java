/*
 * Keeps only the second TextView passed in and does not store the root view.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewPair {
   public final TextView textView;

   public TextViewPair(TextView rootView, TextView textView) {
      this.textView = textView;
   }
}
