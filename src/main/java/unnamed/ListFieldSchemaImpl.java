package unnamed;

import java.util.List;

public final class ListFieldSchemaImpl extends RepeatedFieldSchema {

  public ListFieldSchemaImpl(SchemaAccessTag tag) {
    // The tag is ignored, and the superclass always gets null.
    super(null);
  }


  @SuppressWarnings("unchecked")
  public static <E> FrozenList<E> getProtoList(Object message, long offset) {
    return (FrozenList<E>) UnsafeFields.getObject(message, offset);
  }

  @Override
  public final <L> List<L> mutableListAt(Object message, long offset) {
    FrozenList<L> fl = getProtoList(message, offset);
    // A list that is frozen is replaced by a copy with room to grow: capacity 10 if empty,
    // else double, e.g. size 4 gives 8. The copy is stored back in the message.
    if (fl.isFrozen()) {
      int size = fl.size();
      fl = fl.slice(size == 0 ? 10 : size << 1);
      UnsafeFields.putObject(message, offset, fl);
    }
    return (List<L>) fl;
  }

  @Override
  public final <E> void mergeList(Object destMessage, Object srcMessage, long offset) {
    FrozenList<E> one = getProtoList(destMessage, offset);
    FrozenList<E> two = getProtoList(srcMessage, offset);
    int oneSize = one.size();
    int twoSize = two.size();
    // If either side is empty, no copy is made: dest keeps its own list if it has entries,
    // otherwise it takes the source list object.
    if (oneSize > 0 && twoSize > 0) {
      if (one.isFrozen()) {
        one = one.slice(oneSize + twoSize);
      }
      one.addAll(two);
    }
    UnsafeFields.putObject(destMessage, offset, oneSize > 0 ? one : two);
  }

  @Override
  public final void makeImmutableList(Object message, long offset) {
    FrozenList<?> list = getProtoList(message, offset);
    list.freeze();
  }
}
