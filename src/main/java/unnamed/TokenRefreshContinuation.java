/*
 * Continuation that takes a string result and encodes it with iqb.b, together with
 * instanceId.f.d() and the current time. It stores the encoded value in the shared store's
 * preferences under a key from jqb.d built from q(), senderId and scope. It then returns hha.e of
 * an lpb made from authorizedEntity and the original string.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshContinuation implements wpa {
    public final FirebaseInstanceId instanceId;
    public final String senderId;
    public final String scope;
    public final String authorizedEntity;

    public TokenRefreshContinuation(FirebaseInstanceId firebaseInstanceId, String str, String str2, String str3) {
        this.instanceId = firebaseInstanceId;
        this.senderId = str;
        this.scope = str2;
        this.authorizedEntity = str3;
    }

    @Override
    public final xpa a(Object task) {
        FirebaseInstanceId instanceId2 = this.instanceId;
        String str = this.senderId;
        String str2 = this.scope;
        String str3 = this.authorizedEntity;
        String str4 = (String) task;
        jqb store = FirebaseInstanceId.b;
        String q = instanceId2.q();
        String str5 = str;
        String d = str2;
        String c = instanceId2.f.d();
        // Holding the store's lock while writing keeps concurrent callers from interleaving their
        // edits.
        synchronized (store) {
            String a = iqb.b(str4, c, System.currentTimeMillis());
            // When iqb.b returns null, nothing is stored, but the result is still returned.
            if (a != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(jqb.d(q, str5, d), a);
                // commit writes synchronously, so the value is saved before the lock is released.
                edit.commit();
            }
        }
        return hha.e(new lpb(str3, str4));
    }
}
