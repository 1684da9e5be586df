/*
 * Loads URL models by wrapping each URL in a UrlModel and passing the request to a
 * UrlModel-to-InputStream loader that Factory fetches from the registry.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {

    public final ModelLoader<UrlModel, InputStream> delegate;

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(ModelLoaderRegistry2 multiFactory) {
            return new UrlModelLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }

    public UrlModelLoader(ModelLoader<UrlModel, InputStream> concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        URL model = (URL) o;
        // Width, height and options pass through unchanged; only the model is wrapped.
        return delegate.buildLoadData(new UrlModel(model), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
