/*
 * Maps every class to null, whatever the input, and is Serializable.
 */
package unnamed;

import java.io.Serializable;

public class NullClassMapper implements ClassMapperBase.Mapper, Serializable {
    public NullClassMapper(ClassMapperBase.Mapper baseMapper) {
    }

    @Override
    public Class<?> mapClass(Class<?> type) {
        return null;
    }
}
