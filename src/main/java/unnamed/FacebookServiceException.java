/*
 * Service exception that keeps the FacebookRequestError it was built from, next to its message
 * string. toString builds a braced one-line summary by appending four values read from that error,
 * each after a fixed label.
 */
package unnamed;

import com.facebook.FacebookRequestError;

public class FacebookServiceException extends ServiceException
{
    public final FacebookRequestError p;
    
    public FacebookServiceException(final FacebookRequestError requestError, final String s) {
        super(s);
        this.p = requestError;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = StringUtils2.builderOf("{FacebookServiceException: ", "httpResponseCode: ");
        sb.append(this.p.r);
        sb.append(", facebookErrorCode: ");
        sb.append(this.p.s);
        sb.append(", facebookErrorType: ");
        sb.append(this.p.u);
        sb.append(", message: ");
        sb.append(this.p.a());
        sb.append("}");
        return sb.toString();
    }
}
