/*
 * Holds a return type, which may be null, and a list of parameter types, which is checked to be
 * non-null.
 */
package unnamed;

import java.util.List;

public final class ParametersHolder {
    public final TypeInfo returnType;
    public final List<TypeInfo> parametersInfo;

    /**
     * Builds the holder with no return type and the shared EMPTY list.
     */
    public ParametersHolder() {
        EmptyValueList empty = EmptyValueList.EMPTY;
        NullChecks.checkNotNullArgument(empty, "parametersInfo");
        returnType = null;
        parametersInfo = empty;
    }

    public ParametersHolder(TypeInfo typeInfo, List<TypeInfo> parametersInfo) {
        NullChecks.checkNotNullArgument(parametersInfo, "parametersInfo");
        returnType = typeInfo;
        this.parametersInfo = parametersInfo;
    }
}
