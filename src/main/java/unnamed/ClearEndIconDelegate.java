/*
 * End-icon delegate for a TextInputLayout.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends qwa {

  public ClearEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void a() {
    a.setEndIconOnClickListener(null);
    a.setEndIconOnLongClickListener(null);
  }
}
