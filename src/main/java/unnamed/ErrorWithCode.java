/*
 * Pairs a named constant with an integer code, passing the name and first number up.
 */
package unnamed;

public final class ErrorWithCode extends NamedEnum {
    public final int code;

    public ErrorWithCode(int i2, int i3, String str) {
        super(str, i2);
        this.code = i3;
    }
}
