/*
 * Keeps no state: the constructor ignores both its name and its counter id.
 */
package unnamed;

public class NamedCounterHolder {

    public NamedCounterHolder(String name, int counterId) {
    }
}
