/*
 * Part of the e30 hierarchy, and holds the value one million as a BigDecimal for scaling amounts.
 */
package unnamed;

import java.math.BigDecimal;

public class MicroAmount extends e30<MicroAmount> {

    public static final BigDecimal MILLION = BigDecimal.valueOf(1000000);

}
