/*
 * Supplies the key type, material type, validation, parsing and factory for AES-CTR keys in the
 * Tink key-manager scheme. `validateKey` checks the stored version, the key length and the IV
 * size. `keyFactory` returns a factory bound to this manager for creating keys from
 * `AesCtrKeyFormat` messages.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager {
    public AesCtrKeyManager() {
        // The transform turns validated key bytes into a `CipherPrimitive`.
        super(AesCtrKey.class, new BytesTransform(CipherPrimitive.class));
    }

    @Override
    public final String keyType() {
        // Stored keys are matched to this manager by this type URL, so it must not change.
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final zzdxf.zzb keyMaterialType() {
        return zzdxf.zzb.SYMMETRIC;
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        AesCtrKey aesCtrKey = (AesCtrKey) key;
        // The version, key-size and IV checks run in this order, and the first failing one throws.
        Validators.validateVersion(aesCtrKey.getVersion());
        Validators.validateKeySize(aesCtrKey.getKeyValue().size());
        checkIvSize(aesCtrKey.getParams());
    }

    @Override
    public final ProtoMessage parseKey(ByteInput byteInput) {
        // Parses with an empty extension registry, so no proto extensions are recognized.
        return AesCtrKey.parseFrom(byteInput, ExtensionRegistry3.getEmptyRegistry());
    }

    public static void checkIvSize(AesCtrParams params) throws GeneralSecurityException {
        // The bounds are inclusive: an IV size of 12 or 16 passes, while 11 or 17 throws.
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final KeyFactory<AesCtrKeyFormat, AesCtrKey> keyFactory() {
        return new AesCtrKeyFactory(this, AesCtrKeyFormat.class);
    }
}
