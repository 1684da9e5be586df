/*
 * Describes one private-key type to the key-manager base class: its type URL, that its material is
 * asymmetric private, how to parse stored keys from bytes, how to validate them, and which factory
 * creates new ones.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends PrimitiveKeyManagerBase {
  public EciesPrivateKeyManager() {
    super(EciesPrivateKey.class, EciesPublicKey.class, new DecryptPrimitiveFactory(DecryptPrimitive.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  }

  @Override
  public final zzdxf.zzb getKeyMaterialType() {
    return zzdxf.zzb.ASYMMETRIC_PRIVATE;
  }

  @Override
  public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
    EciesPrivateKey privateKey = (EciesPrivateKey) messageLite;
    // An empty key value is rejected first. Otherwise the version and the embedded public key's
    // parameters must both pass validation, and either check can throw.
    if (privateKey.getKeyValue().size() == 0) {
      throw new GeneralSecurityException("invalid ECIES private key");
    } else {
      Validators.validateVersion(privateKey.getVersion());
      CommonUtils.validateParams(privateKey.getPublicKey().getParams());
    }
  }

  @Override
  public final MessageLite parseKey(ByteInput byteInput) {
    return EciesPrivateKey.parseFrom(byteInput, ExtensionRegistry3.empty());
  }

  @Override
  public final KeyTypeFactory<EciesKeyFormat, EciesPrivateKey> keyFactory() {
    // A new factory is created on each call, bound to this manager and to the EciesKeyFormat
    // class.
    return new EcdsaKeyFactory(this, EciesKeyFormat.class);
  }
}
