package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A request body that carries the connection token: RestCallWithTokenRetry sets it from the connection before each
 * attempt (again after a refresh), and Gson writes it as "token" next to the call's own keys.
 */
public abstract class RequestWithToken {
    @SerializedName("token")
    public String token;

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
