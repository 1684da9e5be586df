/*
 * Declares no members; it only fixes ProtoSource to the zzdww element type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdww;

public final class AdsProtoBinder implements ProtoSource<zzdww> {
}
