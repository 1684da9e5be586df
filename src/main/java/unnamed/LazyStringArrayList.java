/*
 * A list of strings whose elements are stored as a String, an Item or a byte array and converted
 * only when read. get decodes an element to a String and caches the result in place when that is
 * allowed. getItem converts an element to an Item and caches that instead, so one element can
 * switch between the two forms. add and set accept only Strings, addAll unpacks another ItemList's
 * raw items, and EMPTY is a read-only wrapper around an empty instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractList
  implements RandomAccess, ItemList
{
  public final List<Object> values;
  public static final ItemList EMPTY;
  
  public LazyStringArrayList()
  {
    values = new ArrayList();
  }
  
  public LazyStringArrayList(ItemList from)
  {
    values = new ArrayList(from.size());
    // This copies the source's raw stored forms without converting them, because addAll takes them
    // from getItems.
    addAll(size(), from);
  }
  
  static
  {
    LazyStringArrayList empty = new LazyStringArrayList();
    EMPTY = new ReadOnlyStringList(empty);
  }
  
  @Override
  public Object get(int index)
  {
    Object o = values.get(index);
    if ((o instanceof String)) {
      return (String)o;
    }
    String s;
    if ((o instanceof Item))
    {
      Item nonUtf8 = (Item)o;
      s = nonUtf8.toStringUtf8();
      // The decoded string replaces the Item only when the Item allows its string to be cached;
      // otherwise every get decodes it again.
      if (nonUtf8.isStringCacheable()) {
        values.set(index, s);
      }
    }
    else
    {
      // Any element that is neither a String nor an Item is taken to be a byte array, and any
      // other type fails with ClassCastException.
      byte[] b = (byte[])o;
      byte[] emptyBytes = EnumLiteUtil.EMPTY_BYTES;
      try
      {
        // Invalid bytes still decode, with replacement characters, but they stay stored as bytes,
        // so later reads decode the original data again.
        s = new String(b, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new RuntimeException("UTF-8 not supported?", e);
      }
      // Cache the decoded string only when the bytes are valid UTF-8
      if (CollectionUtils.isUtf8(b, 0, b.length)) {
        values.set(index, s);
      }
    }
    return s;
  }
  
  @Override
  public int size()
  {
    return values.size();
  }
  
  @Override
  public Object set(int index, Object element)
  {
    // A non-String element fails with ClassCastException, and the old element is returned as a
    // String whatever form it was stored in.
    String s = (String)element;
    Object o = values.set(index, s);
    return asString(o);
  }
  
  @Override
  public void add(int index, Object element)
  {
    String s = (String)element;
    values.add(index, s);
    modCount += 1;
  }
  
  @Override
  public Object remove(int index)
  {
    Object o = values.remove(index);
    modCount += 1;
    return asString(o);
  }
  
  @Override
  public boolean addAll(Collection c)
  {
    return addAll(size(), c);
  }
  
  @Override
  public boolean addAll(int index, Collection c)
  {
    Collection<?> values;
    if ((c instanceof ItemList)) {
      values = ((ItemList)c).getItems();
    } else {
      values = c;
    }
    // modCount is bumped even when the source was empty and nothing was added.
    boolean changed = this.values.addAll(index, values);
    modCount += 1;
    return changed;
  }
  
  @Override
  public ItemList getUnmodifiableView()
  {
    return new ReadOnlyStringList(this);
  }
  
  public static String asString(Object o)
  {
    if ((o instanceof String)) {
      return (String)o;
    }
    if ((o instanceof Item)) {
      return ((Item)o).toStringUtf8();
    }
    byte[] b = (byte[])o;
    byte[] emptyBytes = EnumLiteUtil.EMPTY_BYTES;
    try
    {
      return new String(b, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new RuntimeException("UTF-8 not supported?", e);
    }
  }
  
  @Override
  public void clear()
  {
    values.clear();
    modCount += 1;
  }
  
  @Override
  public Item getItem(int index)
  {
    Object o = values.get(index);
    Item b;
    if ((o instanceof Item))
    {
      b = (Item)o;
    }
    else if ((o instanceof String))
    {
      String s = (String)o;
      b = Item.fromString(s);
    }
    else
    {
      byte[] ba = (byte[])o;
      Item empty = Item.EMPTY;
      int length = ba.length;
      byte[] copy = new byte[length];
      System.arraycopy(ba, 0, copy, 0, length);
      // The bytes are copied before wrapping, so later changes to the original array don't reach
      // the Item.
      b = new LeafByteString(copy);
    }
    // Once the Item is cached, a later get decodes it again and replaces it with a String only if
    // the Item allows that.
    if (b != o) {
      values.set(index, b);
    }
    return b;
  }
  
  @Override
  public void addItem(Item value)
  {
    values.add(value);
    modCount += 1;
  }
  
  @Override
  public List<?> getItems()
  {
    // This is a read-only view over the raw stored forms, which may mix Strings, Items and byte
    // arrays.
    return Collections.unmodifiableList(values);
  }
}
