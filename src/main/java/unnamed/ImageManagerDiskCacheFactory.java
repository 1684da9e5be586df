/*
 * Hands iw a kw built from the context and the name "image_manager_disk_cache", plus the fixed
 * long 262144000.
 */
package unnamed;

import android.content.Context;

public final class ImageManagerDiskCacheFactory
	extends iw {

	public ImageManagerDiskCacheFactory(Context context) {
		super(
			new kw(context, "image_manager_disk_cache"),
			262144000L
		);
	}
}
