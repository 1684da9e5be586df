package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that lays out the child and then applies a stored vertical offset to it.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    
    public OffsetHelper viewOffsetHelper;
    
    /**
     * An offset requested before the first layout. It is applied and cleared on the next
     * onLayoutChild.
     */
    public int pendingOffset = 0;
    
    /**
     * Default constructor for instantiating Behaviors.
     */
    public ViewOffsetBehavior() {}
    
    /**
     * Default constructor for inflating Behaviors from layout.
     */
    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Lays out the child using the parent's default layout.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
    
    /**
     * Lays out the child, then applies the current offset and any pending one.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent,
                              V child, int layoutDirection) {
        // The child must be laid out first, because its top and left are read back from the
        // finished layout.
        layoutChild(parent, child, layoutDirection);
        // Create the offset helper if needed...
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new OffsetHelper(child);
        }
        final OffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        // Where layout placed the view is recorded each time before the stored offsets are applied
        // again.
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        // Now apply the stored offsets
        viewOffsetHelper.applyOffsets();
        
        // The pending offset is applied after the stored ones, then cleared so it takes effect
        // only once.
        if (pendingOffset != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(pendingOffset);
            pendingOffset = 0;
        }
        
        // Returning true tells CoordinatorLayout that this behavior laid out the child.
        return true;
    }
    
    /**
     * The offset of the child in pixels.
     *
     * <p>0 when no offset helper has been created yet.
     *
     * @return the offset.
     */
    public int getOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.offsetTop : 0;
    }
}
