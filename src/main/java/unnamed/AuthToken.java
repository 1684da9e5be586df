/*
 * Value holder for one token string; equality, hashing and the string form all depend only on that
 * field.
 */
package unnamed;

import java.util.Arrays;

public class AuthToken {
    public String token;

    public int hashCode() {
        // Arrays.hashCode over a one-element array accepts a null token and matches equals, which
        // compares only token.
        return Arrays.hashCode(new Object[]{this.token});
    }

    public String toString() {
        ToStringHelper helper = new ToStringHelper(this, null);
        helper.add("token", this.token);
        return helper.toString();
    }

    public AuthToken(String str) {
        this.token = str;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return ParcelUtils.equal(this.token, ((AuthToken) obj).token);
    }
}
