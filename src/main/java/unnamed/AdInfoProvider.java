/*
 * Declares a final Source2 implementation for zzci values that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzci;

public final class AdInfoProvider implements Source2<zzci> {

}
