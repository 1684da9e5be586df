/*
 * Callback contract with seven methods. It receives motion events, progress and view presses, and
 * returns user-agent and URL strings from a context and, where given, a view and an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchTrackingCallback
{
    void onMotionEvent(MotionEvent event);
    
    void onProgressChanged(int progress, int total, int state);
    
    String getUserAgent(Context context);
    
    String getClickUrl(Context context, View view, Activity activity);
    
    void onViewPressed(View view);
    
    String resolveUrl(Context context, String url, View view);
    
    String getRedirectUrl(Context context, String url, View view, Activity activity);
}
