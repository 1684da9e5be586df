/*
 * Login method that hands authorization to the Facebook Lite app through an activity intent, and
 * can be written to and restored from a Parcel. tryAuthorize copies the application id,
 * permissions, audience, auth type and application name from the request into an intent. It then
 * checks the intent against the activity, records the e2e value and launches it for a result.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginClient;

import java.util.Set;

public class FacebookLiteLoginHandler extends LoginMethodBase {

    public static final Parcelable.Creator<FacebookLiteLoginHandler> CREATOR =
            new Parcelable.Creator<FacebookLiteLoginHandler>() {
                @Override
                public FacebookLiteLoginHandler createFromParcel(Parcel source) {
                    return new FacebookLiteLoginHandler(source);
                }

                @Override
                public FacebookLiteLoginHandler[] newArray(int size) {
                    return new FacebookLiteLoginHandler[size];
                }
            };

    public FacebookLiteLoginHandler(LoginClient loginClient) {
        super(loginClient);
    }

    @Override
    public boolean tryAuthorize(final LoginClient.d request) {
        String e2e = LoginClient.g();
        FragmentHost3 activity = this.loginClient.e();
        String applicationId = request.s;
        Set<String> permissions = request.q;
        boolean isRerequest = request.a();
        DefaultAudience defaultAudience = request.r;
        String authType = this.resolveAuthType(request.t);
        String applicationName = request.w;

        LoginIntents.Params params = new LoginIntents.Params(null);
        Intent liteIntent = LoginIntents.createIntent(params, applicationId, permissions, e2e, isRerequest,
                defaultAudience, authType, applicationName);
        // validateIntent may yield null, in which case no activity is started and the method
        // returns false.
        Intent intent = LoginIntents.validateIntent(activity, liteIntent);

        // The e2e parameter is stored before the launch attempt, so it stays in parameters even
        // when the method then returns false.
        addParameter("e2e", e2e);
        int requestCode = LoginClient.i();

        if (intent != null) {
            try {
                // An ActivityNotFoundException from the launch is swallowed and reported as false,
                // the same as a null intent.
                this.loginClient.r.startActivityForResult(intent, requestCode);
                return true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        return false;
    }

    @Override
    public String nameForLogging() {
        return "fb_lite_login";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the parameters map is written here, so whatever the LoginMethodBase Parcel
        // constructor reads must match this layout.
        LoginMethodParcels.writeStringMap(dest, parameters);
    }

    public FacebookLiteLoginHandler(Parcel source) {
        super(source);
    }
}
