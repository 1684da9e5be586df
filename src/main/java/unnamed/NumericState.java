/*
 * Mutable holder whose fields start as BigInteger.ONE and the string "0".
 */
package unnamed;

import java.math.BigInteger;

public final class NumericState {
        public BigInteger amount = BigInteger.ONE;
        public String label = "0";
    }
