/*
 * Immutable set of type flags with optional links to other TypeAttributes; the masked constructor
 * resolves each argument against a bit mask before passing it to the plain constructor, and two
 * shared constants are built that way.
 */
package unnamed;

public final class TypeAttributes
{
	/**
	 * 511 sets all nine bits: nullable, definitelyNotNull and raw become true, the other flags
	 * false, and lowerBound, upperBound and abbreviation all null.
	 */
	public static final TypeAttributes DEFAULT = new TypeAttributes(false, false, false, false, false, null, false, null,
			null, 511);

	/**
	 * 476 sets bits 4, 8, 16, 64, 128 and 256 but not 1, 2 or 32: lowerBound stays DEFAULT and is
	 * copied into upperBound and abbreviation, raw is true and every other flag false.
	 */
	public static final TypeAttributes PARTIAL = new TypeAttributes(false, false, false, false, false, DEFAULT, false,
			null, null, 476);

	public final boolean nullable;
	public final boolean definitelyNotNull;
	public final boolean mutable;
	public final boolean flexible;
	public final boolean annotated;
	public final TypeAttributes lowerBound;
	public final boolean raw;
	public final TypeAttributes upperBound;
	public final TypeAttributes abbreviation;

	public TypeAttributes(boolean nullable, boolean definitelyNotNull, boolean mutable, boolean flexible,
			boolean annotated, TypeAttributes lowerBound, boolean raw, TypeAttributes upperBound, TypeAttributes abbreviation)
	{
		this.nullable = nullable;
		this.definitelyNotNull = definitelyNotNull;
		this.mutable = mutable;
		this.flexible = flexible;
		this.annotated = annotated;
		this.lowerBound = lowerBound;
		this.raw = raw;
		this.upperBound = upperBound;
		this.abbreviation = abbreviation;
	}

	public TypeAttributes(boolean nullable, boolean definitelyNotNull, boolean mutable, boolean flexible,
			boolean annotated, TypeAttributes lowerBound, boolean raw, TypeAttributes upperBound, TypeAttributes abbreviation,
			int mask)
	{
		// A set bit forces a fixed value for its argument; bits 128 and 256 choose whether
		// upperBound and abbreviation take the resolved lowerBound or null, so the upperBound and
		// abbreviation arguments given here never reach the fields.
		this((mask & 1) != 0 ? true : nullable, (mask & 2) != 0 ? true : definitelyNotNull,
				(mask & 4) != 0 ? false : mutable, (mask & 8) != 0 ? false : flexible, (mask & 16) != 0 ? false : annotated,
				(mask & 32) != 0 ? null : lowerBound, (mask & 64) != 0 ? true : raw,
				(mask & 128) != 0 ? (mask & 32) != 0 ? null : lowerBound : null,
				(mask & 256) != 0 ? (mask & 32) != 0 ? null : lowerBound : null);
	}
}
