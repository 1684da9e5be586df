/*
 * Merges a list field found at a raw field offset from a source object into a destination object,
 * and freezes such a list field in place; both methods read the field through UnsafeFieldAccess.
 */
package unnamed;

/** Helper for merging list data. A list that is not mutable is copied before elements are added. */
public final class ListFieldMerger extends f7a
{
	@SuppressWarnings("unchecked")
	@Override
	public final <E> void b(Object destination, Object source, long offset)
	{
		var destinationList = (ImmutableCapableList<E>) UnsafeFieldAccess.getObject(destination, offset);
		final var sourceList = (ImmutableCapableList<E>) UnsafeFieldAccess.getObject(source, offset);
		final var size = destinationList.size();
		final var sourceSize = sourceList.size();
		// Only when both lists are non-empty are elements appended; an empty destination takes the
		// source list itself, so with sizes 0 and 3 the field ends up sharing the source's list.
		if (size > 0 && sourceSize > 0) {
			// A frozen destination is replaced by a mutable copy sized for both lists, e.g. 2 + 3
			// gives capacity 5, so addAll never touches the frozen list.
			if (!destinationList.isMutable()) {
				destinationList = destinationList.mutableCopyWithCapacity(size + sourceSize);
			}
			destinationList.addAll(sourceList);
		}
		UnsafeFieldAccess.ACCESSOR.putObject(
				destination, offset, size > 0 ? destinationList : sourceList);
	}

	@Override
	public final void a(final Object target, final long offset)
	{
		final var list = (ImmutableCapableList<?>) UnsafeFieldAccess.getObject(target, offset);
		list.makeImmutable();
	}
}
