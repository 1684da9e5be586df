/*
 * Key manager for ECIES AEAD HKDF public keys. The constructor registers the key class and a
 * factory for the ByteArrayCipher primitive. The overrides supply the key type URL, mark the
 * material as an asymmetric public key, validate the version and parameters, and parse keys from
 * bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyTypeManager {
    public EciesPublicKeyManager() {
        super(EciesAeadHkdfPublicKey.class, new PublicKeyPrimitiveFactory(ByteArrayCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final zzdxf.zzb keyMaterialType() {
        return zzdxf.zzb.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
        EciesAeadHkdfPublicKey key = (EciesAeadHkdfPublicKey) messageLite;
        KeyValidation.checkVersion(key.x());
        CommonHelpers.validateKeyParams(key.B());
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        // Parsing uses an empty extension registry, so no protobuf extensions are resolved while
        // reading the bytes.
        return EciesAeadHkdfPublicKey.I(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
