/*
 * ArgumentResolver that ignores its first string and returns the second unchanged, null included.
 */
package unnamed;

public final class SecondArgumentResolver extends ArgumentResolver {
    @Override
    public final String resolve(String str, String str2) {
        return str2;
    }
}
