/*
 * A login handler that builds an Intent from a LoginClient.d request, starts it for a result, and
 * reports whether it started. It is Parcelable, so CREATOR can rebuild it from a Parcel through
 * the Parcel constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginClient;

import java.util.Iterator;
import java.util.Set;

public class KatanaProxyLoginHandler extends mc5 {
    public static final Parcelable.Creator<KatanaProxyLoginHandler> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new KatanaProxyLoginHandler(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new KatanaProxyLoginHandler[i];
        }
    };

    public KatanaProxyLoginHandler(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String e() {
        return "katana_proxy_auth";
    }

    @Override
    public boolean i(LoginClient.d request) {
        String e2e = LoginClient.g();
        vb activity = this.q.e();
        String applicationId = request.s;
        Set<String> permissions = request.q;
        boolean flag = request.a();
        DefaultAudience defaultAudience = request.r;
        String challenge = d(request.t);
        String authType = request.w;
        // Candidates from wa5.b are tried in order, and the first one for which wa5.g returns a
        // non-null Intent wins. If the sequence is empty or every result is null, intent stays
        // null and nothing is started.
        Iterator<wa5.f> iterator = wa5.b.iterator();
        Intent intent;
        do {
            if (!iterator.hasNext()) {
                intent = null;
                break;
            }
            intent = wa5.g(activity, wa5.b(iterator.next(), applicationId, permissions, e2e, flag, defaultAudience, challenge, authType));
        } while (intent == null);
        // The e2e value goes to a whether or not an Intent was found and before any launch
        // attempt.
        a("e2e", e2e);
        int requestCode = LoginClient.i();
        boolean started = false;
        if (intent != null) {
            // An ActivityNotFoundException is swallowed and started stays false, so the caller
            // sees the same result as when no Intent was found.
            try {
                this.q.r.x2(intent, requestCode);
                started = true;
            } catch (ActivityNotFoundException e) {}
        }
        return started;
    }

    public KatanaProxyLoginHandler(LoginClient loginClient) {
        super(loginClient);
    }

    @Override
    public int describeContents() {
        // The parceled form contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ab5.H(parcel, p);
    }
}
