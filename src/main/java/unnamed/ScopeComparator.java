/*
 * Orders Scope objects by comparing their q fields with compareTo. A shared instance is kept in
 * COMPARATOR.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
	public static final Comparator COMPARATOR = new ScopeComparator();

	@Override
	public final int compare(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Scope scope2 = (Scope) obj2;
		Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
		// Both arguments must be Scope objects, or the casts above throw ClassCastException.
		return scope.q.compareTo(scope2.q);
	}
}
