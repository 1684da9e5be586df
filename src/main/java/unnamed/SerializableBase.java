package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
