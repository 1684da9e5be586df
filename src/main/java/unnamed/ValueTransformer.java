/*
 * Maps a KeyFormatProto to a KeyBytesPrimitive that holds its key value as a byte array.
 */
package unnamed;

public final class ValueTransformer extends KeyPrimitiveFactory {
    public ValueTransformer(Class cls) {
        super(cls);
    }

    @Override
    public final Object map(Object obj) {
        // The input must be a KeyFormatProto, or the cast throws.
        KeyFormatProto keyFormatProto = (KeyFormatProto) obj;
        return new KeyBytesPrimitive(keyFormatProto.getKeyValue().toByteArray());
    }
}
