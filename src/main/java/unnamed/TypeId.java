/*
 * Labels built from a type name and an optional description, each with a number from one shared
 * counter; fromClass derives the name from a Class and create assigns the number.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Identifier made of a type name, an optional description and a unique sequential id.
 */
public final class TypeId
{
	public static final TypeId fromClass(final Class<?> type, final String description)
	{
		Preconditions2.checkNotNull(type, "type");
		final var simpleName = type.getSimpleName();
		// Anonymous classes have an empty simple name, so the package prefix and its dot are cut
		// from the full name instead, turning a.b.Outer$1 into Outer$1.
		return create(
				simpleName.isEmpty() ? type.getName().substring(type.getPackage().getName().length() + 1) : simpleName,
				description);
	}

	public static final TypeId create(final String name, final String description)
	{
		// The shared AtomicLong gives 1 to the first label and distinct values across threads.
		return new TypeId(name, description, ID_COUNTER.incrementAndGet());
	}

	public static final AtomicLong ID_COUNTER = new AtomicLong();

	public final long id;

	public final String typeName;

	public final String description;

	@Override
	public final String toString()
	{
		final var builder = new StringBuilder();
		// A name Foo with id 3 and description bar prints as Foo<3>: (bar), and as Foo<3> with no
		// description.
		builder.append(typeName + "<" + id + ">");
		if (description != null) {
			builder.append(": (");
			builder.append(description);
			builder.append(')');
		}
		return builder.toString();
	}

	public TypeId(final String typeName, final String description, final long id)
	{
		Preconditions2.checkNotNull(typeName, "typeName");
		// A description may be null, but the name must be non-null and non-empty.
		Preconditions2.checkArgument(!typeName.isEmpty(), "empty type");

		this.typeName = typeName;
		this.description = description;
		this.id = id;
	}
}
