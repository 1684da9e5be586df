/*
 * Returns the stored Uri unchanged for a null or empty string; otherwise returns it with the
 * string appended as the nas parameter through UriUtils.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UriAppendFunction implements hr8 {
	
	public final Uri uri;
	
	public UriAppendFunction(UriUtils instance, Uri uri) {
		this.uri = uri;
	}
	
	@Override
	public final Object apply(Object obj) {
        Uri uri = this.uri;
        String str = (String) obj;
        if (TextUtils.isEmpty(str)) {
            return uri;
        }
        return UriUtils.appendParameter(uri, "nas", str);
    }
}
