/*
 * Creates a model of the requested je subclass through its public no-argument constructor, turning
 * either reflective failure into a RuntimeException that names the class.
 */
package unnamed;

public class DefaultInstanceFactory2 implements le {

	@SuppressWarnings("unchecked")
	@Override
	public <T extends je> T a(Class<T> modelClass) {
		try {
			return modelClass.newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		}
	}
}
