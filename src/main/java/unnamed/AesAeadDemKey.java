/*
 * Builds the key state for a DEM from a serialized AEAD key template. The constructor branches on
 * the template's type URL, parses the matching key format, gets a new key from KeyRegistry.newKey
 * and records keySize. Only the AES-GCM and AES-CTR-HMAC type URLs are accepted, and each branch
 * fills only its own key field. Every failure, checked or not, leaves the constructor through
 * sneakyThrow.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesAeadDemKey implements DemHelper {
   public int aesKeySize;
   public final int keySize;
   public KeyFormatProto aesGcmKey;
   public AesCtrHmacKey aesCtrHmacKey;
   public final String typeUrl;

   public AesAeadDemKey(KeyTemplateProto serializedKeyFormat) {
      try {
         this.typeUrl = serializedKeyFormat.getTypeUrl();
         if (this.typeUrl.equals(AeadTypeUrls.AES_GCM_TYPE_URL)) {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               AesGcmKeyFormatProto gcmKeyFormat = AesGcmKeyFormatProto.parseFrom(serializedKeyFormat.getValue(), ProtobufInitializer.getEmptyRegistry());
               this.aesGcmKey = (KeyFormatProto) KeyRegistry.newKey(serializedKeyFormat);
               // In the GCM case keySize is the single AES key size, and aesKeySize keeps its
               // default of 0.
               this.keySize = gcmKeyFormat.getKeySize();
               return;
            } catch (InvalidProtocolBufferException e) {
               throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
         }
         if (!this.typeUrl.equals(AeadTypeUrls.AES_CTR_HMAC_AEAD_TYPE_URL)) {
            throw new GeneralSecurityException("unsupported AEAD DEM key type: " + this.typeUrl);
         }
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            AesCtrHmacAeadKeyFormatProto ctrHmacKeyFormat = AesCtrHmacAeadKeyFormatProto.parseFrom(serializedKeyFormat.getValue(), ProtobufInitializer.getEmptyRegistry());
            this.aesCtrHmacKey = (AesCtrHmacKey) KeyRegistry.newKey(serializedKeyFormat);
            this.aesKeySize = ctrHmacKeyFormat.getAesCtrKeyFormat().getKeySize();
            int macKeySize = ctrHmacKeyFormat.getHmacKeyFormat().getKeySize();
            // The combined size adds both parts, so an AES size of 16 and an HMAC size of 32 give
            // a keySize of 48.
            this.keySize = this.aesKeySize + macKeySize;
            return;
         } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e);
         }
      } catch (Throwable thrown) {
         // The GeneralSecurityException values thrown above are caught here too and rethrown
         // unchanged, so callers still receive them although the constructor declares no checked
         // exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
