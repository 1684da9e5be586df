package unnamed;

import java.text.DecimalFormat;

public class DecimalPlacesFormatter extends ValueFormatterBase {
    public DecimalFormat decimalFormat;

    /**
     * Constructor that specifies to how many digits the value should be formatted.
     */
    public DecimalPlacesFormatter(int digits) {
        setup(digits);
    }

    /**
     * Sets up the formatter with the given number of decimals.
     */
    public void setup(int digits) {
        // For 2 digits this gives ".00", so the pattern is "###,###,###,##0.00"; 0 or fewer digits
        // gives no decimal point.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }

        String format = "###,###,###,##0" + b.toString();
        decimalFormat = new DecimalFormat(format);
    }

    @Override
    public String format(float value) {
        // DecimalFormat rounds HALF_EVEN by default.
        return decimalFormat.format(value);
    }
}
