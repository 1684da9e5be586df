/*
 * Animatable ViewGroup property named childrenAlpha. Its value is kept in a view tag, and setting
 * it gives every direct child the same alpha while the group's own alpha is left alone.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

public class ara extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ara("childrenAlpha");

    public ara(String str) {
        super(Float.class, str);
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group that was never set reads as fully opaque, 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        ViewGroup group = viewGroup;
        // A null Float throws here on unboxing.
        float floatValue = f.floatValue();
        group.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = group.getChildCount();
        // Only the children present now are changed; children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            group.getChildAt(i).setAlpha(floatValue);
        }
    }
}
