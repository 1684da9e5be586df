/*
 * Encrypts a plaintext and authenticates it with a Poly1305 tag, returning one array laid out as
 * nonce, ciphertext and then the 16-byte tag. The constructor asks the subclass for two ciphers
 * from the same key: the payload cipher with block counter 1 and the key cipher with block counter
 * 0. compute encrypts with the payload cipher, reads back the nonce it wrote, and takes the first
 * 32 keystream bytes for that nonce from the key cipher as a one-time MAC key. It then runs
 * Poly1305 over the padded associated data, the padded ciphertext and both lengths, using five
 * 26-bit limbs held in longs.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

public abstract class AbstractPoly1305Aead implements MacComputer {
    public final Cipher2 payloadCipher;
    public final Cipher2 keyCipher;

    /**
     * Subclasses build the cipher here. The constructor calls it twice, first with counter 1 for
     * the payload cipher and then with 0 for the key cipher.
     */
    public abstract Cipher2 createCipher(byte[] key, int blockCounter) throws InvalidKeyException;

    @Override
    public byte[] compute(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // Keeps IV size + plaintext + 16 within int range so the allocation size cannot overflow.
        // With a 12-byte IV, the plaintext may be at most Integer.MAX_VALUE - 28 bytes.
        if (plaintext.length > Integer.MAX_VALUE - this.payloadCipher.getIvSize() - 16) {
            throw new GeneralSecurityException("plaintext too long");
        }
        int plaintextLength = plaintext.length;
        ByteBuffer output = ByteBuffer.allocate(this.payloadCipher.getIvSize() + plaintextLength + 16);
        int remaining = output.remaining();
        int requiredLength = plaintext.length;
        if (remaining < this.payloadCipher.getIvSize() + requiredLength + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int position = output.position();
        this.payloadCipher.encrypt(output, plaintext);
        ((Buffer) output).position(position);
        byte[] nonce = new byte[this.payloadCipher.getIvSize()];
        output.get(nonce);
        // Leave room for the tag
        ((Buffer) output).limit(output.limit() - 16);
        byte[] associatedData;
        // A null aad is authenticated as zero-length associated data.
        if (aad == null) {
            associatedData = new byte[0];
        } else {
            associatedData = aad;
        }
        // One-time Poly1305 key taken from the key cipher
        ByteBuffer keyStream = this.keyCipher.createKeyStream(nonce, 0);
        // Bytes 0-15 become the clamped multiplier r, and bytes 16-31 are the value s added to the
        // tag at the end.
        byte[] macKey = new byte[32];
        keyStream.get(macKey);
        int aadPaddedLength;
        // Rounds the aad length up to a multiple of 16: 20 becomes 32, while 0 and 16 stay as they
        // are.
        if (associatedData.length % 16 == 0) {
            aadPaddedLength = associatedData.length;
        } else {
            aadPaddedLength = associatedData.length + 16 - associatedData.length % 16;
        }
        // After the nonce is read and the limit is lowered, the remaining bytes are exactly the
        // ciphertext.
        int ciphertextLength = output.remaining();
        int tail = ciphertextLength % 16;
        // The offset where the two lengths go. For 5 ciphertext bytes and 20 aad bytes it is 16 +
        // 32 = 48, so macData holds 64 bytes.
        int lengthsOffset = (tail == 0 ? ciphertextLength : ciphertextLength + 16 - tail) + aadPaddedLength;
        // MAC input: padded associated data, padded ciphertext, then both lengths
        ByteBuffer macData = ByteBuffer.allocate(lengthsOffset + 16).order(ByteOrder.LITTLE_ENDIAN);
        // The gaps left by the position jumps stay zero because allocate zero-fills, and those
        // zeros are the padding. put(output) also moves output's position to the start of the tag
        // space.
        macData.put(associatedData);
        ((Buffer) macData).position(aadPaddedLength);
        macData.put(output);
        ((Buffer) macData).position(lengthsOffset);
        // Both lengths are written as 64-bit little-endian values in the last 16 bytes.
        macData.putLong(associatedData.length);
        macData.putLong(ciphertextLength);
        byte[] macInput = macData.array();
        // Reading 4 bytes at offsets 0, 3, 6, 9 and 12, shifted by 0, 2, 4, 6 and 8, gives bits
        // 0-25, 26-51 and so on of r. The second mask clears the clamped bits.
        long r0 = ParcelByteUtils.readUnsignedIntLE(macKey, 0) >> 0 & 0x3ffffffL & 0x3ffffffL;
        long r1 = ParcelByteUtils.readUnsignedIntLE(macKey, 3) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = ParcelByteUtils.readUnsignedIntLE(macKey, 6) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = ParcelByteUtils.readUnsignedIntLE(macKey, 9) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = ParcelByteUtils.readUnsignedIntLE(macKey, 12) >> 8 & 0x3ffffffL & 0xfffffL;
        // Because 2^130 ≡ 5 mod 2^130-5, products that spill past limb 4 are folded back in
        // through r*5.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // Holds 16 message bytes plus the extra 1 byte that marks the block's length.
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        while (offset < macInput.length) {
            int blockLength = Math.min(16, macInput.length - offset);
            System.arraycopy(macInput, offset, block, 0, blockLength);
            block[blockLength] = 1;
            if (blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            long t0 = h0 + (ParcelByteUtils.readUnsignedIntLE(block, 0) >> 0 & 0x3ffffffL);
            long t1 = h1 + (ParcelByteUtils.readUnsignedIntLE(block, 3) >> 2 & 0x3ffffffL);
            long t2 = h2 + (ParcelByteUtils.readUnsignedIntLE(block, 6) >> 4 & 0x3ffffffL);
            long t3 = h3 + (ParcelByteUtils.readUnsignedIntLE(block, 9) >> 6 & 0x3ffffffL);
            // block[16] << 24 puts the 2^128 marker bit into limb 4, since 4*26 + 24 = 128.
            long t4 = h4 + (ParcelByteUtils.readUnsignedIntLE(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
            // Computes (h + block) * r mod 2^130-5 by schoolbook multiplication, passing each
            // limb's carry (>> 26) to the next limb.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of limb 4 wraps to limb 0 multiplied by 5, and the overflow from that
            // reaches limb 1.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // A final carry pass brings every limb down to 26 bits before the reduction.
        long g2 = h2 + (h1 >> 26);
        long f2 = g2 & 0x3ffffffL;
        long g3 = h3 + (g2 >> 26);
        long f3 = g3 & 0x3ffffffL;
        long g4 = h4 + (g3 >> 26);
        long f4 = g4 & 0x3ffffffL;
        long g0 = (g4 >> 26) * 5L + h0;
        long f0 = g0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (g0 >> 26);
        // Select h or h - p in constant time
        long q0 = f0 + 5L;
        // q is h + 5 - 2^130 (67108864 is 2^26, taken from the top limb). If q4 is negative, then
        // h < p, so mask is all ones and h is kept; otherwise h - p is used.
        long q1 = f1 + (q0 >> 26);
        long q2 = f2 + (q1 >> 26);
        long q3 = f3 + (q2 >> 26);
        long q4 = f4 + (q3 >> 26) - 67108864L;
        long mask = q4 >> 63;
        long notMask = ~mask;
        long m1 = f1 & mask | q1 & 0x3ffffffL & notMask;
        long m2 = f2 & mask | q2 & 0x3ffffffL & notMask;
        long m3 = q3 & 0x3ffffffL & notMask | f3 & mask;
        // Packs the 26-bit limbs into four 32-bit words and adds s word by word, passing carries
        // along through >> 32. tag3 drops the final carry, so the tag is modulo 2^128.
        long tag0 = ParcelByteUtils.readUnsignedIntLE(macKey, 16) + ((f0 & mask | q0 & 0x3ffffffL & notMask | m1 << 26) & 0xffffffffL);
        long tag1 = ParcelByteUtils.readUnsignedIntLE(macKey, 20) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (tag0 >> 32);
        long tag2 = ParcelByteUtils.readUnsignedIntLE(macKey, 24) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (tag1 >> 32);
        long tag3 = ParcelByteUtils.readUnsignedIntLE(macKey, 28) + (((q4 & notMask | f4 & mask) << 8 | m3 >> 18) & 0xffffffffL) + (tag2 >> 32)
                & 0xffffffffL;
        byte[] tag = new byte[16];
        ParcelByteUtils.writeUnsignedIntLE(tag, tag0 & 0xffffffffL, 0);
        ParcelByteUtils.writeUnsignedIntLE(tag, tag1 & 0xffffffffL, 4);
        ParcelByteUtils.writeUnsignedIntLE(tag, tag2 & 0xffffffffL, 8);
        ParcelByteUtils.writeUnsignedIntLE(tag, tag3, 12);
        ((Buffer) output).limit(output.limit() + 16);
        output.put(tag);
        return output.array();
    }

    public AbstractPoly1305Aead(final byte[] array) throws InvalidKeyException {
        this.payloadCipher = this.createCipher(array, 1);
        this.keyCipher = this.createCipher(array, 0);
    }
}
