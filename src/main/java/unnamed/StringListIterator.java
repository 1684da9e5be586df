/*
 * Read-only Iterator over a StringList that forwards hasNext and next to the list's delegate
 * iterator and always rejects remove.
 */
package unnamed;

import java.util.Iterator;

public final class StringListIterator implements Iterator
{
    public final StringList source;
    public Iterator<String> stringIterator;
    
    public StringListIterator( StringList list )
    {
        this.source = list;
        // The delegate iterator is fetched once here, so the list is walked by that single
        // iterator from its start.
        this.stringIterator = list.delegate.iterator();
    }
    
    @Override
    public final boolean hasNext()
    {
        return this.stringIterator.hasNext();
    }
    
    @Override
    public final Object next()
    {
        return this.stringIterator.next();
    }
    
    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
