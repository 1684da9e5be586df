/*
 * Creates a new key by filling a fresh key-format builder with random bytes of the length that the
 * given key message specifies. Its version is set to 0. The key size is checked through
 * Validators. Key messages are parsed from bytes with an empty extension registry.
 */
package unnamed;

public final class KeyManagerImpl2 extends KeyTypeFactory {
   @Override
   public final Object createKey(MessageLite format) {
      KeyProto key = (KeyProto)format;
      // The key length comes from the incoming format. For example, a key size of 32 yields 32
      // random bytes wrapped as the key value.
      AdFormat.GeneratedMessageBuilder keyFormat = KeyFormatProto.newBuilder();
      byte randomBytes[] = RandomBytes.randomBytes(key.getKeySize());
      ByteInput byteInput = ByteInput.wrap(randomBytes, 0, randomBytes.length);
      // If the builder is flagged as already built, its instance is copied and the flag is cleared
      // before any setter runs. The same guard is repeated before each setter.
      if (keyFormat.isBuilt) {
         keyFormat.copyOnWrite();
         keyFormat.isBuilt = false;
      }
      KeyFormatProto.setValue((KeyFormatProto) keyFormat.instance, byteInput);
      if (keyFormat.isBuilt) {
         keyFormat.copyOnWrite();
         keyFormat.isBuilt = false;
      }
      KeyFormatProto.setVersion((KeyFormatProto) keyFormat.instance, 0);
      return (KeyFormatProto) keyFormat.build();
   }

   public KeyManagerImpl2(KeyFormatParams keyFormatParams, Class clazz) {
      super(clazz);
   }

   @Override
   public final void validateKeyFormat(MessageLite key) {
      validateKey(key);
   }

   /**
    * validateKeyFormat delegates here, so a format and a key get the same size check.
    */
   public final void validateKey(MessageLite key) {
      Validators.validateKeySize(((KeyProto) key).getKeySize());
   }

   @Override
   public final MessageLite parseKeyFormat(ByteInput byteInput) {
      ExtensionRegistry3 registry = ExtensionRegistry3.getEmptyRegistry();
      return KeyProto.parseFrom(byteInput, registry);
   }
}
