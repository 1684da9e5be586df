/*
 * A class whose only member is a static mutable field of its own type, and no code here sets it.
 */
package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
