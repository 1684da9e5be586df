/*
 * Immutable value that holds an auth token, its expiration timestamp and a response code, and
 * exposes them through the TokenResult accessors c, d and b. The nested Builder collects the
 * values, and its a() builds an instance, failing only when the timestamp was never set. Equality
 * and hashing cover all three values and accept any TokenResult on the other side.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult;

public final class AutoValueTokenResult extends TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final TokenResult.ResponseCode responseCode;

    /**
     * Token and response code may be null, but the timestamp is a primitive, so it always has a
     * value.
     */
    public AutoValueTokenResult(String str, long j, TokenResult.ResponseCode responseCode2) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = responseCode2;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public TokenResult.ResponseCode b() {
        return this.responseCode;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public String c() {
        return this.token;
    }

    @Override // com.google.firebase.installations.remote.TokenResult
    public long d() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison reads the other object through its accessors rather than its fields, so
        // any TokenResult with the same token, timestamp and response code is equal to this one.
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        String str = this.token;
        // A null token matches only a null token, and the response code below follows the same
        // rule.
        if (str == null ? tokenResult.c() == null : str.equals(tokenResult.c())) {
            if (this.tokenExpirationTimestamp == tokenResult.d()) {
                TokenResult.ResponseCode responseCode2 = this.responseCode;
                TokenResult.ResponseCode b = tokenResult.b();
                if (responseCode2 == null) {
                    if (b == null) {
                        return true;
                    }
                } else if (responseCode2.equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.token;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.tokenExpirationTimestamp;
        // The long timestamp is folded into an int by XOR of its high and low 32 bits, and each
        // field is mixed in by XOR and multiplication by the same constant; null fields add 0,
        // which keeps hashCode consistent with equals.
        int i2 = (((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        TokenResult.ResponseCode responseCode2 = this.responseCode;
        if (responseCode2 != null) {
            i = responseCode2.hashCode();
        }
        return i2 ^ i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.builderOf("TokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder extends TokenResult.a {
        public String token;
        public TokenResult.ResponseCode responseCode;
        /**
         * The timestamp is boxed so that an unset value can be told apart from zero.
         */
        public Long tokenExpirationTimestamp;

        public Builder() {
        }

        @Override // com.google.firebase.installations.remote.TokenResult.a
        public TokenResult a() {
            String str;
            str = "";
            // Only the timestamp is required, so token and response code may stay null; if the
            // timestamp is missing, str becomes " tokenExpirationTimestamp" and a() throws
            // IllegalStateException naming it instead of unboxing null.
            if (this.tokenExpirationTimestamp == null) {
                str = str + " tokenExpirationTimestamp";
            }
            if (str.isEmpty()) {
                return new AutoValueTokenResult(this.token, this.tokenExpirationTimestamp.longValue(), this.responseCode);
            }
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", str));
        }

        @Override // com.google.firebase.installations.remote.TokenResult.a
        public TokenResult.a b(long j) {
            this.tokenExpirationTimestamp = Long.valueOf(j);
            return this;
        }
    }
}
