/*
 * Stores handler registrations for one parameter type: a concurrent map from name to a handler
 * list, plus a separately held first handler. The class has no methods beyond its constructor.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class HandlerRegistry2<P> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public RegisteredHandler<P> firstHandler;
    public ConcurrentMap<String, List<RegisteredHandler<P>>> handlersByName = new ConcurrentHashMap();
    public final Class<P> parameterType;

    public HandlerRegistry2(Class<P> parameterType) {
        this.parameterType = parameterType;
    }
}
