package unnamed;

import java.util.Comparator;

/**
 * Boolean true/false type.
 *
 * <p>Compare to other booleans of same type and sort afterwards as true > false
 */
public class BooleanLiteral extends LiteralValue {
    /** Singleton instance of true boolean value. */
    public static final BooleanLiteral trueValue = new BooleanLiteral(Boolean.TRUE);
    /** Singleton instance of false boolean value. */
    public static final BooleanLiteral falseValue = new BooleanLiteral(Boolean.FALSE);

    public BooleanLiteral(Boolean value) {
        this.value = value;
    }

    public final boolean value;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int typeOrder() {
        // Rank 1 for this type when compared against other literal kinds.
        return 1;
    }

    @Override
    public int compareTo(LiteralValue rightSide) {
        if (rightSide instanceof BooleanLiteral) {
            BooleanLiteral other = (BooleanLiteral) rightSide;
            Comparator ignored = Comparisons.comparator;
            // false sorts before true: true against false gives 1, equal values give 0.
            return this.value == other.value ? 0 : (this.value ? 1 : -1);
        } else {
            return compareTypes(rightSide);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity only: a separately constructed BooleanLiteral(true) does not equal trueValue.
        return this == o;
    }

    @Override
    public int hashCode() {
        // Matches the identity equality, since only equal values can be the same instance.
        return value ? 1 : 0;
    }
}
