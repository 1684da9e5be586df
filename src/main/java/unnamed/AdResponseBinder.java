/*
 * Binder-backed callback that receives a response as two strings along with a MobileAdsService.
 */
package unnamed;

import android.os.IInterface;

public interface AdResponseBinder extends IInterface {
    void onResponse(MobileAdsService service, String str, String str2);
}
