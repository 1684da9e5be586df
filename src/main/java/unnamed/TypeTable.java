/*
 * Holds the type list read from a TypeTable2 and serves entries by index. When bit 0 of the
 * source's bitField0 is set, each type from the firstNullable index onward is rebuilt through its
 * builder as nullable and the others are kept; otherwise the source list itself is kept and
 * shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeTable
{
    public final List<ProtoBuf$Type> types;

    public TypeTable(TypeTable2 typeTable)
    {
        List typeList;
        Intrinsics.f(typeTable, "typeTable");
        List originalTypes = typeTable.type;
        // Bit 0 tells whether the firstNullable field was set on the source table.
        if ((typeTable.bitField0 & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Intrinsics.b(originalTypes, "typeTable.typeList");
            ArrayList destination$iv$iv = new ArrayList<>(ulc.B(originalTypes, 10));
            int index$iv = 0;
            for (Object object : originalTypes) {
                int next$iv = index$iv + 1;
                if (index$iv < 0) {
                    zmc.a0();
                    throw null;
                }
                ProtoBuf$Type type = (ProtoBuf$Type) object;
                // Types from firstNullable on are marked nullable
                if (index$iv >= firstNullable) {
                    // With firstNullable 2 and four types, entries 2 and 3 are rebuilt here and
                    // entries 0 and 1 are added unchanged.
                    Objects.requireNonNull(type);
                    ProtoBuf$Type.b builder = ProtoBuf$Type.w(type);
                    builder.s |= 2;
                    builder.u = true;
                    type = builder.n();
                    // A rebuilt type missing required fields makes the whole constructor fail
                    // rather than store a partial type.
                    if (!type.isInitialized()) {
                        throw new MessageNotInitializedException();
                    }
                }
                destination$iv$iv.add(type);
                index$iv = next$iv;
            }
            typeList = destination$iv$iv;
        } else {
            Intrinsics.b(originalTypes, "originalTypes");
            // No copy is made here, so the stored list is the same object as the source table's
            // list.
            typeList = originalTypes;
        }
        this.types = typeList;
    }

    public final ProtoBuf$Type getType(int index)
    {
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        return this.types.get(index);
    }
}
