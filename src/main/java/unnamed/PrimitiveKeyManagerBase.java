/*
 * Abstract av8 subclass whose constructor takes key and public-key proto classes but passes only
 * the key class and factories up.
 */
package unnamed;

public abstract class PrimitiveKeyManagerBase<KeyProtoT extends l59, PublicKeyProtoT extends l59>
    extends av8<KeyProtoT> {
  @SafeVarargs
  public PrimitiveKeyManagerBase(
      Class<KeyProtoT> keyProtoClass,
      Class<PublicKeyProtoT> publicKeyProtoClass,
      cv8<?, KeyProtoT>... primitiveFactories) {
    super(keyProtoClass, primitiveFactories);
  }
}
