/*
 * Abstract base whose subclasses build an android Path in a from four float coordinates; both
 * constructors do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {
    public PathShape() {}

    public PathShape(Context context, AttributeSet set) {}

    public abstract Path a(float x1, float y1, float x2, float y2);
}
