/*
 * Three-argument callback that receives a request code, a permission set and grant results, and
 * shows an error-coloured snackbar saying a permission was not granted. It ignores the code and
 * only null-checks the permissions and grant results without inspecting them.
 */
package unnamed;

import android.view.View;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedSnackbarHandler extends Lambda implements Function3 {
    public final PermissionRequester activity;

    @Override // unnamed.ThreeArgFunction
    public Object invoke(Object code, Object obj, Object obj2) {
        ((Number) code).intValue();
        Set permissions = (Set) obj;
        int[] grantResults = (int[]) obj2;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Anchors the snackbar to the window's android.R.id.content view, so it appears over the
        // activity's content area.
        View findViewById = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "window.decorView.findViewById<View>(android.R.id.content)");
        String string = this.activity.getString(com.melvirix.assistant.prestashop.R.string.permission_is_not_granted);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_is_not_granted)");
        UiMessages.showSnackbar$default(findViewById, string, com.melvirix.assistant.prestashop.R.attr.colorErrorSnackbar, null, 0, 24);
        // Returns Unit because the Kotlin Function3 contract requires a return value.
        return Unit.INSTANCE;
    }

    public PermissionDeniedSnackbarHandler(PermissionRequester permissionRequester) {
        // Declares an arity of 3 to the Kotlin Lambda base class.
        super(3);
        this.activity = permissionRequester;
    }
}
