/*
 * Wraps a non-null symbol string and prints exactly that symbol; a null argument fails in the
 * constructor.
 */
package unnamed;

public final class SymbolText {
    public final String symbol;

    public SymbolText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "symbol");
        this.symbol = str;
    }

    public String toString() {
        return this.symbol;
    }
}
