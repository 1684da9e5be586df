/*
 * Deprecated hook that receives a context plus InitializationInfo to initialize with.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ContextInitializer2 {
   void initialize(Context context, InitializationInfo info);
}
