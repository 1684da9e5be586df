/*
 * An immutable holder that pairs an int id with an IdProvider and a ConfigHolder4; the
 * two-argument constructor sets id to 0.
 */
package unnamed;

public class ItemKeyHolder {
    public final int id;
    public final IdProvider first;
    public final ConfigHolder4 second;

    public ItemKeyHolder(IdProvider id, ConfigHolder4 config) {
        this.id = 0;
        this.first = id;
        this.second = config;
    }

    public ItemKeyHolder(int id, IdProvider idProvider, ConfigHolder4 configHolder4) {
        this.id = id;
        this.first = idProvider;
        this.second = configHolder4;
    }
}
