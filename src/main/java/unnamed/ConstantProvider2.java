package unnamed;

/**
 * A {@link Result3} implementation which only wraps a given value.
 */
public final class ConstantProvider2 implements Result3
{
	public ConstantProvider2(ObjectFactory objectFactory)
	{
		super();
		value = objectFactory;
	}

	public final ObjectFactory value;

	/**
	 * Returns the same instance on every call; nothing is created lazily.
	 */
	@Override
	public final Object get()
	{
		return value;
	}
}
