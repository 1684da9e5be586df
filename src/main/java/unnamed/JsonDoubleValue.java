/*
 * JSON node for one double that is written as a JSON number, reports a float token, and gives its
 * text through Double.toString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public class JsonDoubleValue extends DbConnectionStateDaoBase {
    public final double value;

    public JsonDoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final void serialize(JsonGenerator jg, SerializerProvider ctxt) {
        jg.writeNumber(value);
    }

    @Override
    public String getTypeName() {
        int[] table = NumberLookup.TABLE;
        return Double.toString(value);
    }

    @Override
    public JsonToken getTokenType() { return JsonToken.VALUE_NUMBER_FLOAT; }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o == this) return true;
        if (o instanceof JsonDoubleValue) {
            // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0.
            return Double.compare(value, ((JsonDoubleValue) o).value) == 0;
		}
        return false;
    }

	@Override
	public int hashCode() {
		// Folds the 64 IEEE bits into 32 by XORing the high and low halves, which is the same
		// formula Double.hashCode uses.
		long l = Double.doubleToLongBits(value);
		return ((int) l) ^ ((int) (l >> 32));
	}
}
