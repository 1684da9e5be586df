package unnamed;

/**
 * UTF-8 validation, decoding and encoding of heap byte arrays through unsafe byte access.
 */
public final class UnsafeUtf8Processor extends Utf8Processor
{
	/**
	 * Returns the partial-validation state for an incomplete multi-byte sequence with the given lead
	 * byte, whose {@code remaining} following bytes start at {@code index}.
	 */
	public static int partialStateAt(final byte[] bytes, final int byte1, final long index, final int remaining)
	{
		// Zero remaining means only the lead byte was seen; leads above 0xF4 never start a valid
		// sequence and give -1, otherwise the lead byte is the state. Callers never pass more than
		// 2.
		if (remaining != 0) {
			if (remaining != 1) {
				if (remaining != 2) {
					throw new AssertionError();
				}
				return Utf8Helper.partialState3(byte1, UnsafeByteAccess.getByte(bytes, index),
						UnsafeByteAccess.getByte(bytes, index + 1L));
			}
			return Utf8Helper.partialState2(byte1, UnsafeByteAccess.getByte(bytes, index));
		}
		final Utf8Processor processor = Utf8Helper.PROCESSOR;
		return byte1 > -12 ? -1 : byte1;
	}

	@Override
	public final String decodeUtf8(final byte[] bytes, int offset, final int size) throws InvalidProtocolBufferException
	{
		// Any negative offset, size or tail length sets the sign bit of the OR. Example: length 6,
		// offset 2, size 5 gives 6-2-5 = -1 and throws.
		if ((offset | size | bytes.length - offset - size) < 0) {
			throw new ArrayIndexOutOfBoundsException(
					String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, size));
		}

		final var offsetLimit = offset + size;

		// The longest possible resulting String is the same as the number of input bytes, when
		// it is
		// all ASCII. For other cases, this over-allocates and we will truncate in the end.
		final var resultArr = new char[size];
		var resultPos = 0;

		// This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
		while (offset < offsetLimit) {
			final var b = UnsafeByteAccess.getByte(bytes, offset);
			if (!o16.isAscii(b)) {
				break;
			}
			offset++;
			resultArr[resultPos++] = (char) b;
		}

		while (offset < offsetLimit) {
			var position = offset;

			var byte1 = UnsafeByteAccess.getByte(bytes, position++);

			if (o16.isAscii(byte1)) {
				resultArr[resultPos++] = (char) byte1;
				// Inner loop.
				offset = position;
				while (position < offsetLimit) {
					byte1 = UnsafeByteAccess.getByte(bytes, position);
					if (!o16.isAscii(byte1)) {
						break;
					}

					position++;
					resultArr[resultPos++] = (char) byte1;
				}
				offset = position;
			} else if (byte1 < -32 /* (byte) 0xE0 */) {
				// Two-byte form.
				if (position >= offsetLimit) {
					// A sequence cut off by the end of the range fails here instead of reading
					// past offsetLimit.
					throw InvalidProtocolBufferException.h();
				}
				o16.decodeTwoBytes(byte1, UnsafeByteAccess.getByte(bytes, position++), resultArr, resultPos++);
				offset = position;
			} else if (byte1 < -16 /* (byte) 0xF0 */) {
				// Three-byte form.
				if (position >= offsetLimit - 1) {
					throw InvalidProtocolBufferException.h();
				}
				o16.decodeThreeBytes(byte1, UnsafeByteAccess.getByte(bytes, position++),
						UnsafeByteAccess.getByte(bytes, position++), resultArr, resultPos++);
				offset = position;
			} else {
				// Four-byte form.
				if (position >= offsetLimit - 2) {
					throw InvalidProtocolBufferException.h();
				}
				// Needs three bytes after the lead; the resulting code point takes two chars,
				// which four input bytes always cover, so size chars still suffice.
				o16.decodeFourBytes(byte1, UnsafeByteAccess.getByte(bytes, position++),
						UnsafeByteAccess.getByte(bytes, position++), UnsafeByteAccess.getByte(bytes, position++),
						resultArr, resultPos++);
				// 4-byte case requires two chars.
				resultPos++;
				offset = position;
			}
		}

		return new String(resultArr, 0, resultPos);
	}

	/**
	 * Returns 0 when all input is complete and valid, -1 when invalid, otherwise a state for an
	 * unfinished trailing sequence, to pass to the next call.
	 */
	@Override
	public final int partialIsValidUtf8(final int state, final byte[] bytes, final int offset, final int limit)
	{
		if ((offset | limit | bytes.length - limit) < 0) {
			throw new ArrayIndexOutOfBoundsException(
					String.format("Array length=%d, index=%d, limit=%d", bytes.length, offset, limit));
		}
		long off = offset;
		final long offsetLimit = limit;

		// The state left by the previous call, if non-zero
		if (state != 0) {
			// Nothing to read: the state stays as it is
			if (off >= offsetLimit) {
				return state;
			}
			final var byte1 = (byte) state;
			if (byte1 < -32 /* (byte) 0xE0 */) {
				// Two-byte form.
				if (byte1 < -62 /* (byte) 0xC2 */) {
					return -1;
				}
				if (UnsafeByteAccess.getByte(bytes, off++) > -65 /* (byte) 0xBF */) {
					return -1;
				}
			} else if (byte1 < -16 /* (byte) 0xF0 */) {
				// Three-byte form; the second byte is kept inverted in the state.
				var byte2 = (byte) ~(state >> 8);
				// A state holding only the lead byte is a sign-extended negative int, so state >>
				// 8 is -1 and its inverse 0, meaning no second byte yet; an inverted continuation
				// byte is never 0.
				if (byte2 == 0) {
					byte2 = UnsafeByteAccess.getByte(bytes, off++);
					if (off >= offsetLimit) {
						return Utf8Helper.partialState2(byte1, byte2);
					}
				}
				// Reject continuation bytes out of range, overlong forms and surrogates
				if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
					// 0xE0 needs a second byte of at least 0xA0 (overlong), and 0xED one below
					// 0xA0 (surrogates).
					return -1;
				}
				if (UnsafeByteAccess.getByte(bytes, off++) > -65) {
					return -1;
				}
			} else {
				// Four-byte form; the second byte is kept inverted, the third byte as is.
				int byte2 = (byte) ~(state >> 8);
				byte byte3;
				if (byte2 == 0) {
					byte2 = UnsafeByteAccess.getByte(bytes, off++);
					if (off >= offsetLimit) {
						return Utf8Helper.partialState2(byte1, byte2);
					}
					byte3 = 0;
				} else {
					byte3 = (byte) (state >> 16);
				}
				if (byte3 == 0) {
					byte3 = UnsafeByteAccess.getByte(bytes, off++);
					if (off >= offsetLimit) {
						return Utf8Helper.partialState3(byte1, byte2, byte3);
					}
				}
				if (byte2 > -65) {
					return -1;
				}
				// Rejects overlong forms and code points above U+10FFFF
				byte2 += 112;
				// The whole sum is shifted. Example: lead 0xF0 with 0x8F gives -1 (overlong); lead
				// 0xF4 with 0x90 gives 0x40000000 (beyond U+10FFFF); both shift to non-zero.
				if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
					return -1;
				}
				if (UnsafeByteAccess.getByte(bytes, off++) > -65) {
					return -1;
				}
			}
		}

		final var remaining = (int) (offsetLimit - off);
		var asciiCount = 0;
		// Short inputs skip this prefix scan; the loop below handles their ASCII bytes the same
		// way.
		if (remaining >= 16) {
			// Count the leading ASCII bytes
			var pos = off;
			while (asciiCount < remaining && UnsafeByteAccess.getByte(bytes, pos++) >= 0) {
				asciiCount++;
			}
		}

		var left = remaining - asciiCount;
		var pos = off + asciiCount;
		while (true) {
			byte b = 0;
			// Skip ASCII bytes up to the next lead byte
			while (left > 0) {
				b = UnsafeByteAccess.getByte(bytes, pos++);
				if (b < 0) {
					break;
				}
				left--;
			}
			if (left == 0) {
				return 0;
			}
			// The inner loop breaks before counting the lead byte, so it is counted here.
			left--;

			if (b < -32 /* (byte) 0xE0 */) {
				// Two-byte form; an incomplete sequence returns its lead byte as state.
				if (left == 0) {
					// The sign-extended lead byte is non-zero, so it doubles as the state.
					return b;
				}
				left--;
				if (b >= -62 && UnsafeByteAccess.getByte(bytes, pos++) <= -65) {
					continue;
				}
				return -1;
			}

			if (b < -16 /* (byte) 0xF0 */) {
				// Three-byte form.
				if (left < 2) {
					return partialStateAt(bytes, b, pos, left);
				}
				left -= 2;
				final var byte2 = UnsafeByteAccess.getByte(bytes, pos++);
				if (byte2 <= -65 && (b != -32 || byte2 >= -96) && (b != -19 || byte2 < -96)
						&& UnsafeByteAccess.getByte(bytes, pos++) <= -65) {
					continue;
				}
				return -1;
			}

			// Four-byte form.
			if (left < 3) {
				return partialStateAt(bytes, b, pos, left);
			}
			left -= 3;
			int byte2 = UnsafeByteAccess.getByte(bytes, pos++);
			if (byte2 > -65) {
				return -1;
			}
			byte2 += 112;
			if (byte2 + (b << 28) >> 30 != 0) {
				return -1;
			}
			if (UnsafeByteAccess.getByte(bytes, pos++) > -65) {
				return -1;
			}
			if (UnsafeByteAccess.getByte(bytes, pos++) > -65) {
				return -1;
			}
		}
	}

	/**
	 * Returns the index after the last written byte, that is offset plus bytes written, not the
	 * count alone.
	 */
	@Override
	public final int encodeUtf8(final CharSequence in, final byte[] out, final int offset,
			final int length)
	{
		long outIx = offset;
		final long outLimit = length + outIx;
		final var inLimit = in.length();

		// Each char needs at least one byte, so more chars than length bytes can never fit.
		if (inLimit > length || out.length - length < offset) {
			throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ")
					.append(in.charAt(inLimit - 1)).append(" at index ").append(offset + length).toString());
		}

		var i = 0;
		// Leading ASCII characters
		while (i < inLimit) {
			final var c = in.charAt(i);
			if (c >= '\u0080') {
				break;
			}
			UnsafeByteAccess.putByte(out, outIx, (byte) c);
			i++;
			outIx++;
		}

		if (i == inLimit) {
			// Successfully encoded the entire string.
			return (int) outIx;
		}

		for (; i < inLimit; i++) {
			final var c = in.charAt(i);
			if (c < '\u0080' && outIx < outLimit) {
				UnsafeByteAccess.putByte(out, outIx++, (byte) c);
			} else if (c < '\u0800' && outIx <= outLimit - 2L) {
				// Example: 'é' (0xE9) becomes 0xC3 0xA9; the 0x3c0 constant leaves the lead's top
				// bits set after the byte cast.
				UnsafeByteAccess.putByte(out, outIx++, (byte) (c >>> 6 | 0x3c0));
				UnsafeByteAccess.putByte(out, outIx++, (byte) (c & 0x3f | 0x80));
			} else if (c >= '\ud800' && '\udfff' >= c || outIx > outLimit - 3L) {
				// Surrogate pair, or no room for a three-byte form
				if (outIx <= outLimit - 4L) {
					// Here c is a surrogate with room for four bytes; a valid pair becomes one
					// four-byte form and both chars are consumed.
					final var next = i + 1;
					if (next != inLimit) {
						final var low = in.charAt(next);
						if (Character.isSurrogatePair(c, low)) {
							final var codePoint = Character.toCodePoint(c, low);
							UnsafeByteAccess.putByte(out, outIx++, (byte) (codePoint >>> 18 | 0xf0));
							UnsafeByteAccess.putByte(out, outIx++, (byte) (codePoint >>> 12 & 0x3f | 0x80));
							UnsafeByteAccess.putByte(out, outIx++, (byte) (codePoint >>> 6 & 0x3f | 0x80));
							UnsafeByteAccess.putByte(out, outIx++, (byte) (codePoint & 0x3f | 0x80));
							i = next;
							continue;
						}
						i = next;
					}
					i--;
					throw new UnpairedSurrogateException2(i, inLimit);
				}
				// Out of room: an unpaired surrogate is reported as such in preference to the
				// bounds error.
				if ('\ud800' <= c && c <= '\udfff') {
					final var next = i + 1;
					if (next == inLimit || !Character.isSurrogatePair(c, in.charAt(next))) {
						throw new UnpairedSurrogateException2(i, inLimit);
					}
				}
				throw new ArrayIndexOutOfBoundsException(new StringBuilder(46).append("Failed writing ").append(c)
						.append(" at index ").append(outIx).toString());
			} else {
				// Three-byte form.
				UnsafeByteAccess.putByte(out, outIx++, (byte) (c >>> 12 | 0x1e0));
				// Example: '€' (0x20AC) becomes 0xE2 0x82 0xAC.
				UnsafeByteAccess.putByte(out, outIx++, (byte) (c >>> 6 & 0x3f | 0x80));
				UnsafeByteAccess.putByte(out, outIx++, (byte) (c & 0x3f | 0x80));
			}
		}
		return (int) outIx;
	}
}
