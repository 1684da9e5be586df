/*
 * Exposes an Activity and a Context to whatever class implements it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ContextProvider {

    Activity getActivity();

    Context getContext();
}
