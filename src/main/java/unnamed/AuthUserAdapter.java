/*
 * Marker type binding TypeMarker to zzaa, with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth.zzaa;

public final class AuthUserAdapter implements TypeMarker<zzaa> {

}
