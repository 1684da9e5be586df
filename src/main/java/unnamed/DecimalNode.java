/*
 * Wraps a BigDecimal as a JSON floating-point node and writes it as a number when serialized.
 * Equality is numeric rather than scale-sensitive: 1.0 and 1.00 compare equal. hashCode goes
 * through the double value, so those two also hash alike.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;

public class DecimalNode extends DbConnectionStateDaoBase
{
    public final static DecimalNode ZERO = new DecimalNode(BigDecimal.ZERO);

    static {
        BigDecimal.valueOf(Integer.MIN_VALUE);
        BigDecimal.valueOf(Integer.MAX_VALUE);
        BigDecimal.valueOf(Long.MIN_VALUE);
        BigDecimal.valueOf(Long.MAX_VALUE);
    }

    public final BigDecimal _value;

    /**
     * Stores the value as given and does not check it. A null value makes hashCode, equals and
     * getTypeName throw.
     */
    public DecimalNode(BigDecimal v) { _value = v; }

    @Override
    public JsonToken getTokenType() {
        return JsonToken.VALUE_NUMBER_FLOAT;
    }
    
    @Override
    public int hashCode() {
        // Numerically equal values give the same double, which keeps hashCode consistent with
        // compareTo-based equals.
        return Double.valueOf(_value.doubleValue()).hashCode();
    }
    
    @Override
    public final void serialize(JsonGenerator g, SerializerProvider provider) throws IOException
    {
        g.writeNumber(_value);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof DecimalNode) {
            // Uses compareTo, not BigDecimal.equals, so scale is ignored: new BigDecimal("2.50")
            // equals new BigDecimal("2.5").
            return ((DecimalNode) o)._value.compareTo(_value) == 0;
        }
        return false;
    }
    
    @Override
    public String getTypeName() {
        // Returns the value's digits, for example "2.50", not a type label.
        return _value.toString();
    }
}
