package unnamed;

/**
 * Singleton factory; each invoke call builds a new ProductImagesAdapter.
 */
public final class ImageAdapterFactory extends upc implements noc {
    public static final ImageAdapterFactory INSTANCE;

    static {
        INSTANCE = new ImageAdapterFactory();
    }

    public ImageAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ProductImagesAdapter(null, null, 3);
    }
}
