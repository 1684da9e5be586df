/*
 * Holds two client keys and two client builders as static constants, created once when the class
 * is first initialised and shared by every user.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class AuthApi {

    public static final m66.g<yoa> clientKey = new m66.g<>();
    public static final m66.g<yoa> secondClientKey = new m66.g<>();
    public static final m66.a<yoa, xoa> clientBuilder = new kpa();
    public static final m66.a<yoa, Object> secondClientBuilder = new npa();

    static {
        new Scope("profile");
        new Scope("email");
        // Each builder and key is handed to o16.l with a message naming it.
        o16.l(AuthApi.clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        o16.l(AuthApi.clientKey, "Cannot construct an Api with a null ClientKey");
        o16.l(AuthApi.secondClientBuilder, "Cannot construct an Api with a null ClientBuilder");
        o16.l(AuthApi.secondClientKey, "Cannot construct an Api with a null ClientKey");
    }
}
