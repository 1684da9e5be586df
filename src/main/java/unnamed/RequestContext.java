/*
 * Context wrapper that bundles the collaborators and settings that image requests share; all are
 * fixed at construction except defaultRequestOptions.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public class RequestContext extends ContextWrapper {

    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new TypedRequestBuilder<>();

    public final Registry engine;
    public final LoadException registry;
    public final TargetFactory targetFactory;
    public final Glide.RequestOptionsFactory requestOptionsFactory;
    public final List<RequestListener<Object>> requestListeners;
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoderRegistry;
    public final CacheProvider cacheProvider;
    public final boolean isLoggingRequestOrigins;
    public final int logLevel;

    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    public ModelWrapper2 defaultRequestOptions;

    public RequestContext(Context context, Registry registry, LoadException loadException, TargetFactory targetFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map<Class<?>, TransitionOptions<?, ?>> map, List<RequestListener<Object>> list, CacheProvider cacheProvider, boolean z, int i) {
        // Wrapping the application context instead of the one passed in keeps this object from
        // holding on to an Activity or other short-lived context.
        super(context.getApplicationContext());
        // engine receives the Registry argument, and the field named registry receives the
        // LoadException argument.
        this.engine = registry;
        this.registry = loadException;
        this.targetFactory = targetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.requestListeners = list;
        this.transcoderRegistry = map;
        this.cacheProvider = cacheProvider;
        this.isLoggingRequestOrigins = z;
        this.logLevel = i;
    }
}
