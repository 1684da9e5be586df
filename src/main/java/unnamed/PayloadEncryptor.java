package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;
import com.google.android.gms.internal.ads.zzcc;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PayloadEncryptor {
    public static MessageDigest digest;
    public static boolean hashInitStarted;
    public static final Object hashInitStartedLock = new Object();
    public static final Object hashLock = new Object();
    public static CountDownLatch hashReady = new CountDownLatch(1);

    /**
     * Encrypts the given cleartext data block into a 256-byte array.
     *
     * @param cleartext   The cleartext to be encrypted
     * @param passthrough An obfuscation key to the encryption
     * @param signIt      If set, then a hash is added at the beginning of the cleartext
     * @return The encrypted data
     * @throws UnsupportedEncodingException If any string had an invalid encoding
     */
    public static byte[] encryptBlock(final byte[] cleartext, final String passthrough,
                                final boolean signIt) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {

        // Create the byte data
        byte[] newcleartext = cleartext;
        final int maxdata = signIt ? 256 - 17 : 256 - 1; // max number of data
        // bytes

        if (cleartext.length > maxdata) {
            newcleartext = buildFrame(zzbv$zza.zzd.PSN_ENCODE_SIZE_FAIL).f();
        }

        ByteBuffer bb;
        if (newcleartext.length < maxdata) {
            final byte[] remain = new byte[maxdata - newcleartext.length];
            new SecureRandom().nextBytes(remain);
            bb = ByteBuffer.allocate(maxdata + 1).put((byte) newcleartext.length)
                    .put(newcleartext).put(remain);
        } else {
            bb = ByteBuffer.allocate(maxdata + 1).put((byte) newcleartext.length)
                    .put(newcleartext);
        }

        newcleartext = bb.array();

        // Do any signing
        if (signIt) {
            final byte[] hash = computeHash(newcleartext);

            bb = ByteBuffer.allocate(256).put(hash).put(newcleartext);
            newcleartext = bb.array();
        }

        // Scramble the bits
        final byte[] bytes = new byte[256];
        for (final ScrambleStep step : new ProtocolState().steps) {
            step.apply(newcleartext, bytes);
        }

        // XOR byte obfuscation with passthrough
        if ((null != passthrough) && (passthrough.length() > 0)) {
            final byte[] passthroughbytes = (passthrough.length() > 32)
                    ? passthrough.substring(0, 32).getBytes("UTF-8")
                    : passthrough.getBytes("UTF-8");
            final KeyStreamState obfuscator =
                    new KeyStreamState(passthroughbytes);
            int local_i = obfuscator.i;
            int local_j = obfuscator.j;

            for (int apos = 0; apos < bytes.length; ++apos) {
                // Generate a byte from the pseudo-random keystream
                local_i = (++local_i) & 255;
                local_j = (local_j + obfuscator.state[local_i]) & 255;
                final byte a = obfuscator.state[local_i];
                obfuscator.state[local_i] = obfuscator.state[local_j];
                obfuscator.state[local_j] = a;
                final int k = (obfuscator.state[local_i] +
                        obfuscator.state[local_j]) & 255;

                // XOR this byte into the data stream
                bytes[apos] ^= obfuscator.state[k];
            }

            obfuscator.i = local_i;
            obfuscator.j = local_j;
        }

        return bytes;
    }

    /**
     * Calculates a hash (digest) of the supplied buffer and returns it. Waits up to
     * two seconds for the digest to become available and throws if it does not.
     *
     * @param data A byte array to hash
     * @return A byte array with the hash
     * @throws NoSuchAlgorithmException Thrown if no digest is available
     */
    public static byte[] computeHash(final byte[] data) throws NoSuchAlgorithmException {
        synchronized (hashLock) {
            startDigestThread();

            boolean success = false;
            try {
                success = hashReady.await(2, TimeUnit.SECONDS);
            } catch (final InterruptedException e) {
                // Do nothing
            }
            final MessageDigest digest = success && (PayloadEncryptor.digest != null) ?
                    PayloadEncryptor.digest : null;
            if (digest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            digest.reset();
            digest.update(data); // Convert the data to a hash-byte array
            return PayloadEncryptor.digest.digest();
        }
    }

    public static String encryptMessage(zzbv$zza request, String sessionPublicKey) throws UnsupportedEncodingException, GeneralSecurityException {
        final byte[] bytes = request.f();

        final byte[] result;
        if (SettingsHolder.instance.flags.get(PrefKeys.useHybridEncryption)) {
            Vector<byte[]> blocks = null;
            if (bytes.length > 0) {
                // message is not 0-length
                final int numBlocks = (bytes.length + 255 - 1) / 255;
                blocks = new Vector<>();
                for (int b = 0; b < numBlocks; ++b) {
                    final int start = b * 255;
                    final int lengthRemaining = bytes.length - start;
                    final int end = (lengthRemaining > 255) ?
                            start + 255 : bytes.length;
                    try {
                        final byte[] part = Arrays.copyOfRange(bytes, start, end);
                        blocks.add(part);
                    } catch (IndexOutOfBoundsException e) {
                        blocks = null;
                        break;
                    }
                }
            }
            if ((blocks == null) || (blocks.size() == 0)) {
                // message body size is 0 or it could not be split into blocks
                final zzbv$zza smartMessage = buildFrame(zzbv$zza.zzd.PSN_ENCODE_SIZE_FAIL);
                result = encryptBlock(smartMessage.f(), sessionPublicKey, true);
            } else {
                // message was dissected to smaller blocks
                final HybridEncryptedMessage.Builder hemBuilder = HybridEncryptedMessage.newBuilder();
                for (final byte[] block : blocks) {
                    final byte[] ebytes = encryptBlock(block, sessionPublicKey, false);
                    hemBuilder.addPayload(ByteInput.copyFrom(ebytes, 0, ebytes.length));
                }
                final ByteInput signature = ByteInput.copyFrom(computeHash(bytes));
                if (hemBuilder.isBuilt) {
                    hemBuilder.copyOnWrite();
                    hemBuilder.isBuilt = false;
                }
                HybridEncryptedMessage.setSignature(hemBuilder.instance, signature);
                result = hemBuilder.c().f();
            }
        } else {
            // message is sent unsliced
            if (Futures2.keysetHandle == null) {
                throw new GeneralSecurityException();
            }

            final byte[] aad = sessionPublicKey != null ? sessionPublicKey.getBytes() : new byte[0];
            final byte[] output = Futures2.keysetHandle.encrypt(bytes, aad);
            final HybridEncryptedMessage.Builder builder = HybridEncryptedMessage.newBuilder();
            builder.setPayload(ByteInput.copyFrom(output));

            zzcc value = zzcc.TINK_HYBRID;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            HybridEncryptedMessage.setKeyType(builder.instance, value);
            result = builder.c().f();
        }

        return SafeParcelWriter.encode(result, true);
    }


    public static zzbv$zza buildFrame(zzbv$zza.zzd errorCode) {
        final zzbv$zza.a builder = zzbv$zza.U();
        builder.t(errorCode.zzw());

        return (zzbv$zza) builder.c();
    }

    /**
     * Starts the thread that prepares the digest, once.
     */
    public static void startDigestThread() {
        synchronized (hashInitStartedLock) {
            if (!hashInitStarted) {
                hashInitStarted = true;
                new Thread(new DigestRunnable(null)).start();
            }
        }
    }

}
