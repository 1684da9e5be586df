package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

// Looks up SSLEngine.getApplicationProtocol() by reflection, as not every runtime has it.
public class ApplicationProtocolAction
        implements PrivilegedExceptionAction {
    @Override
    public Object run()
            throws NoSuchMethodException
    {
        // Throws NoSuchMethodException when the running SSLEngine class lacks the method.
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
