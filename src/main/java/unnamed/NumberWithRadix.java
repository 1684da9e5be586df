/*
 * Value holder pairing a numeric string with its radix; equality, hash code and toString are built
 * from both fields.
 */
package unnamed;

public final class NumberWithRadix {
    public final String number;
    public final int radix;

    public NumberWithRadix(String number, int radix) {
        KotlinChecks.checkArgumentNotNull(number, "number");
        this.number = number;
        this.radix = radix;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another NumberWithRadix with an equal
        // number and the same radix is equal.
        if (this != other) {
            if (other instanceof NumberWithRadix) {
                NumberWithRadix numberWithRadix = (NumberWithRadix) other;
                if (KotlinChecks.areEqual(this.number, numberWithRadix.number) && this.radix == numberWithRadix.radix) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.number;
        // Example: number "10" with radix 16 gives 1567 * 31 + 16 = 48593.
        return ((str != null ? str.hashCode() : 0) * 31) + this.radix;
    }

    @Override
    public String toString() {
        return "NumberWithRadix(number=" + this.number + ", radix=" + this.radix + ")";
    }
}
