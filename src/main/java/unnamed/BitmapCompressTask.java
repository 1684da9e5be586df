/*
 * Encodes a bitmap as PNG on whatever thread runs this task. Then, while holding the lock in
 * owner.k, it builds a zzefy$zzb.zzf message carrying the PNG bytes, the type "image/png" and
 * TYPE_CREATIVE, and adds it to the shared builder owner.b. Compression happens outside the lock,
 * so only the builder updates are serialized with other holders of that lock.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.zzefy$zzb;

import java.util.Objects;

public final class BitmapCompressTask implements Runnable {
    public final mt6 owner;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        mt6 owner = this.owner;
        Bitmap bitmap = this.bitmap;
        Objects.requireNonNull(owner);
        s29 byteString = s29.p;
        e39 output = new e39();
        // The quality argument 0 does not reduce quality: PNG is lossless, and Android ignores the
        // quality hint for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
        synchronized (owner.k) {
            b49.a builder = owner.b;
            b49.a generatedMessageBuilder = zzefy$zzb.zzf.A();
            s29 byteString2 = output.a();
            // Every setter below follows this same check: when the builder's r flag is set, q()
            // runs and the flag is cleared before the message in q is changed. Keep the check
            // ahead of any setter you add.
            if (generatedMessageBuilder.r) {
                generatedMessageBuilder.q();
                generatedMessageBuilder.r = false;
            }

            zzefy$zzb.zzf message = (zzefy$zzb.zzf) (generatedMessageBuilder.q);
            zzefy$zzb.zzf.x(message, byteString2);
            String str = "image/png";

            if (generatedMessageBuilder.r) {
                generatedMessageBuilder.q();
                generatedMessageBuilder.r = false;
            }
            zzefy$zzb.zzf.z((zzefy$zzb.zzf) generatedMessageBuilder.q, str);
            zzefy$zzb.zzf.zza type = zzefy$zzb.zzf.zza.TYPE_CREATIVE;

            if (generatedMessageBuilder.r) {
                generatedMessageBuilder.q();
                generatedMessageBuilder.r = false;
            }
            zzefy$zzb.zzf.y((zzefy$zzb.zzf) generatedMessageBuilder.q, type);
            zzefy$zzb.zzf builtMessage = (zzefy$zzb.zzf) generatedMessageBuilder.c();

            if (builder.r) {
                builder.q();
                builder.r = false;
            }

            zzefy$zzb.A((zzefy$zzb) builder.q, builtMessage);
        }
    }

    public BitmapCompressTask(mt6 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
