/*
 * Stateless singleton whose iterator always comes from bnc.p and whose a returns the same INSTANCE
 * for any index.
 */
package unnamed;

import java.util.Iterator;

/**
 * Empty sequence singleton.
 */
public final class EmptyNodeIterable implements ljd, gjd
{
    public static final EmptyNodeIterable INSTANCE = new EmptyNodeIterable();

    @Override
    public Iterator iterator()
    {
        return bnc.p;
    }

    @Override
    public ljd a(int index)
    {
        return INSTANCE;
    }
}
