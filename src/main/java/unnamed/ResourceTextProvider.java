package unnamed;

import android.content.Context;

public class ResourceTextProvider {
    public CharSequence getText(Context context, int resId) {
        tpc.f(context, "context");
        tpc.f(context, "context");
        // toString() drops any styling spans from the resource text before hod.q gets it.
        String string = context.getText(resId).toString();
        return hod.q(string);
    }
}
