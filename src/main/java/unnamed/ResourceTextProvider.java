package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public class ResourceTextProvider {
    public CharSequence getText(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // toString() drops any styling spans from the resource text before it is read.
        String string = context.getText(resId).toString();
        return StringUtils.toCharSequence(string);
    }
}
