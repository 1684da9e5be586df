/*
 * Privileged action that looks up SSLParameters.setApplicationProtocols(String[]) by reflection
 * and returns the Method, throwing NoSuchMethodException if the runtime lacks it.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public class ApplicationProtocolsAction implements PrivilegedExceptionAction {
    @Override
    public Object run() throws NoSuchMethodException {
        return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
    }
}
