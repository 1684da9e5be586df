/*
 * Removes the end icon from a TextInputLayout by clearing its click listener, drawable and content
 * description when clear is called.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate2 extends EndIconDelegateBase {
    public ClearEndIconDelegate2(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clear() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconDrawable(null);
        this.textInputLayout.setEndIconContentDescription(null);
    }
}
