/*
 * Builds a lookup table once, at class load: slots 0 to 6 hold the numbers 1 to 7 in a fixed
 * order, and any further slots keep 0.
 */
package unnamed;

public final class ProductTypeIndexMap {
    /**
     * The length is taken from b49.f.a().length when the class initialises.
     */
    public static final int[] PRODUCT_TYPE_INDEX = new int[b49.f.a().length];
    
    static {
        // Each store has its own NoSuchFieldError catch, so a failing entry is skipped and the
        // later ones still run; for example, slot 3 maps to 1 and slot 0 maps to 6.
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            ProductTypeIndexMap.PRODUCT_TYPE_INDEX[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
