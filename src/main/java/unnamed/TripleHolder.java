/*
 * Holds three zzsv$zza$zza values; the constructor's second argument goes to second and its third
 * to third, whatever the field order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv$zza$zza;

public final class TripleHolder {
    public final zzsv$zza$zza first;
    public final zzsv$zza$zza third;
    public final zzsv$zza$zza second;

    public TripleHolder(zzsv$zza$zza zza2, zzsv$zza$zza zza3, zzsv$zza$zza zza4) {
        this.first = zza2;
        this.third = zza4;
        this.second = zza3;
    }
}
