package unnamed;

public final class DefaultListFactory extends upc implements noc {
	
	/**
	 * Shared instance; each invoke call still builds a new, separate ArrayList2.
	 */
	public static final DefaultListFactory INSTANCE = new DefaultListFactory();
	
	public DefaultListFactory() {
		super(0);
	}
	
	@Override
	public Object invoke() {
		return new ArrayList2<>();
	}
}
