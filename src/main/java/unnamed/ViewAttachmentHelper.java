/*
 * Reports whether a child view is attached to a window and supplies default layout params that
 * match the parent (-1) in both directions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewAttachmentHelper extends StorageInfo {
    @Override
    public final boolean isViewAttached(View child) {
        return child.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
