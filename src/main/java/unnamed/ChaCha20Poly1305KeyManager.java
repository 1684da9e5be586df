/*
 * Key manager for the Tink ChaCha20Poly1305 key type. It gives the type URL, marks the key
 * material as symmetric, parses keys from bytes, builds new keys through a format-based factory,
 * and rejects keys whose version fails validation or whose raw key is not 32 bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyTypeManager {
    public ChaCha20Poly1305KeyManager() {
        super(ChaChaPolyKey.class, new DerivedKeyFactory(MacComputer.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final zzdxf.zzb getKeyMaterialType() {
        return zzdxf.zzb.SYMMETRIC;
    }

    @Override
    public final KeyTypeFactory<ChaChaPolyKeyFormat, ChaChaPolyKey> keyFactory() {
        return new KeySetFactory(this, ChaChaPolyKeyFormat.class);
    }

    @Override
    public final void validateKey(MessageLite message) throws GeneralSecurityException {
        ChaChaPolyKey key = (ChaChaPolyKey) message;
        Validators.validateVersion(key.getVersion());
        // ChaCha20 keys are 256 bits, so only exactly 32 bytes pass; a 16-byte key throws.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final MessageLite parseKey(ByteInput input) {
        return ChaChaPolyKey.parseFrom(input, ExtensionRegistry3.getEmptyRegistry());
    }
}
