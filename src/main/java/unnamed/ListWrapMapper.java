package unnamed;

import java.util.List;

public final class ListWrapMapper implements MapFunction {

    public final ConnectionHolder connectionHolder;

    public ListWrapMapper(ConnectionHolder connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final Object apply(Object o) {
        ConnectionHolder holder = this.connectionHolder;
        List it = (List) o;
        Checks.checkNotNullParameter(holder, "");
        Checks.checkNotNullParameter(it, "");
        return new ValuePair<>(holder, it);
    }
}
