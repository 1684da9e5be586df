/*
 * A plain RelativeLayout built from code with just a Context; it adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
