/*
 * Wraps a list of version requirement protobuf entries and offers a shared EMPTY instance. The
 * companion builds a table from a VersionRequirementTable2: it returns EMPTY when the requirement
 * list is empty and otherwise wraps that same list.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;

public final class VersionRequirementTable {
    public static final Companion Companion;
    public static final VersionRequirementTable EMPTY;
    public final List<ProtoBuf$VersionRequirement> requirements;

    static {
        Companion = new Companion(null);
        EMPTY = new VersionRequirementTable(EmptyList.INSTANCE);
    }

    public VersionRequirementTable(final List<ProtoBuf$VersionRequirement> list) {
        this.requirements = list;
    }

    /**
     * Constructor used by the companion; the marker argument is ignored.
     */
    public VersionRequirementTable(List requirements, DefaultConstructorMarker marker) {
        this.requirements = requirements;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final VersionRequirementTable fromTable(VersionRequirementTable2 table) {
            Intrinsics.checkParameterIsNotNull(table, "table");
            VersionRequirementTable result;
            // An empty source list maps to the shared EMPTY, so every empty table from fromTable
            // is the same instance.
            if (table.versionRequirements.size() == 0) {
                result = VersionRequirementTable.EMPTY;
            } else {
                List requirements = table.versionRequirements;
                Intrinsics.checkExpressionValueIsNotNull(requirements, "table.requirementList");
                result = new VersionRequirementTable(requirements, null);
            }

            return result;
        }
    }
}
