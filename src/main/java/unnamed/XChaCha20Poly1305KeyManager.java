/*
 * Tink key manager for XChaCha20Poly1305 keys. It declares the type URL and symmetric key material
 * and creates keys through a factory bound to XChaCha20Poly1305KeyFormatProto. It also parses
 * serialized keys and rejects invalid ones. The primitive class handed to the superclass is
 * MacComputer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends KeyTypeManager {
    public XChaCha20Poly1305KeyManager() {
        super(XChaCha20Poly1305Key.class, new PrimitiveKeyManager(MacComputer.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final zzdxf.zzb getKeyMaterialType() {
        return zzdxf.zzb.SYMMETRIC;
    }

    @Override
    public final KeyTypeFactory<XChaCha20Poly1305KeyFormatProto, XChaCha20Poly1305Key> keyFactory() {
        return new XChaCha20Poly1305KeyFormatProtoKeyFactory(this, XChaCha20Poly1305KeyFormatProto.class);
    }

    @Override
    public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) messageLite;
        Validators.validateVersion(key.getVersion());
        // After the version check, only 32-byte keys are accepted; a 16-byte key value throws
        // GeneralSecurityException.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final MessageLite parseKey(ByteInput byteInput) {
        // Parsing uses an empty extension registry.
        return XChaCha20Poly1305Key.parseFrom(byteInput, ExtensionRegistry3.getEmptyRegistry());
    }
}
