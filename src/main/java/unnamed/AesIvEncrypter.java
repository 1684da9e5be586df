package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesIvEncrypter implements BytesTransform {

  /** A thread-local AES cipher. */
  public static final ThreadLocal<Cipher> cipherHolder = new CipherThreadLocal();

  public final SecretKeySpec keySpec;
  public final int blockSize;
  public final int ivSize;

  public AesIvEncrypter(byte[] symmetricKey, int ivSize) throws GeneralSecurityException {
    // Check symmetric key length
    Validators.a(symmetricKey.length);
    keySpec = new SecretKeySpec(symmetricKey, "AES");
    blockSize = cipherHolder.get().getBlockSize();

    // Check IV size
    if (ivSize < 12 || ivSize > blockSize) {
      throw new GeneralSecurityException("invalid IV size");
    }
    this.ivSize = ivSize;
  }

  /**
   * Encrypts {@code plaintext} with a random IV.
   *
   * @return the IV followed by the ciphertext
   * @throws GeneralSecurityException if the plaintext is too long or encryption fails
   */
  @Override
  public final byte[] transform(final byte[] plaintext)
      throws GeneralSecurityException {
    // Check plaintext length
    if (plaintext.length > Integer.MAX_VALUE - ivSize) {
      throw new GeneralSecurityException("plaintext length can not exceed "
          + (Integer.MAX_VALUE - ivSize));
    }

    // Generate ciphertext length
    final byte[] ciphertext = new byte[plaintext.length + ivSize];

    // Generate iv
    byte[] iv = RandomBytes.randomBytes(ivSize);

    // Copy iv into the ciphertext
    System.arraycopy(iv, 0, ciphertext, 0, ivSize);

    // Encrypt the plaintext
    int plaintextLength = plaintext.length;
    int outputOffset = ivSize;
    Cipher cipher = cipherHolder.get();
    // Shorter IVs are zero-padded: a 12-byte IV gets 4 zero bytes.
    byte[] biggerIv = new byte[blockSize];
    System.arraycopy(iv, 0, biggerIv, 0, ivSize);
    IvParameterSpec ivSpec = new IvParameterSpec(biggerIv);
    // Reinitialized on every call, since the cipher is shared by all calls on this thread.
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
    int outputSize =
        cipher.doFinal(plaintext, 0, plaintextLength, ciphertext, outputOffset);
    // A mode that pads or adds a tag would change the length and fail here.
    if (outputSize != plaintextLength) {
      throw new GeneralSecurityException(
          "stored output's length does not match input's " + "length");
    }

    return ciphertext;
  }
}
