/*
 * Abstract one-method base that maps any input object to an output object.
 */
package unnamed;

public abstract class Transformer {
	
	public abstract Object transform(Object input);
}
