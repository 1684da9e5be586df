/*
 * Subclasses NavController without adding any behaviour; the constructor only passes the context
 * on to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

public final class AppNavController extends NavController {
    public AppNavController(Context context) {
        super(context);
    }
}
