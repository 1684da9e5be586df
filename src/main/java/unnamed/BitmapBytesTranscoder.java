/*
 * Compresses the Bitmap held by the incoming resource into an in-memory byte array as JPEG at the
 * fixed quality, then returns those bytes wrapped in a new az.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    @Override
    public mv<byte[]> transcode(mv<Bitmap> resource, ut options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        resource.a();
        return new az(byteArrayOutputStream.toByteArray());
    }

    public final int quality;

    {
        // 100 is the top of Bitmap.compress's 0–100 quality range, but JPEG output still loses
        // detail.
        this.quality = 100;
    }
}
