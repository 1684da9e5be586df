/*
 * Creates key messages. b ignores the format, sets field 0 through ty8.y, stores 32 random bytes
 * from w19.a and builds the result. c parses a format from bytes.
 */
package unnamed;

public final class KeySetFactory extends zu8 {
	public KeySetFactory(gw8 keyManager, Class keyFormatClass) {
		super(keyFormatClass);
	}

	@Override
	public final Object b(l59 message) {
		uy8 keyFormat = (uy8) message;
		b49.a builder = ty8.B();
		// Before each builder mutation, q is called and r cleared when r is set.
		if (builder.r) {
			builder.q();
			builder.r = false;
		}
		ty8.y((ty8) builder.q, 0);
		byte[] randomBytes = w19.a(32);
		s29 keyValue = s29.H(randomBytes, 0, randomBytes.length);
		if (builder.r) {
			builder.q();
			builder.r = false;
		}
		ty8.z((ty8) builder.q, keyValue);
		return (ty8) (b49) builder.c();
	}

	@Override
	public final l59 c(s29 serialized) {
		return uy8.y(serialized, p39.a());
	}

	/**
	 * Accepts every format without checks.
	 */
	@Override
	public final void a(l59 message) {
		uy8 keyFormat = (uy8) message;
	}
}
