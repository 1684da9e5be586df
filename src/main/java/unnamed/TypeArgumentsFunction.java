/*
 * Builds a class descriptor for a class index taken from Kotlin protobuf metadata. getArgumentType
 * resolves the index to a ClassId, collects one argument count for each outer-type level of the
 * stored type, and counts the class's nesting levels. It pads the counts with zeros to that depth
 * and passes the ClassId and counts to the class factory. invoke unboxes its Number argument and
 * delegates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeArgumentsFunction extends LambdaBase implements Function1 {
    public final TypeContext context;
    public final ProtoBuf$Type type;

    public final ClassDescriptor3 getArgumentType(int index) {
        ClassId classId = CollectionUtils.getClassId(context.scope.nameResolver, index);
        final class TypeMapper extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object o) {
                ProtoBuf$Type type = (ProtoBuf$Type) o;
                Intrinsics.f(type, "it");
                return CollectionUtils.outerType(type, TypeArgumentsFunction.this.context.scope.typeTable);
            }

            public TypeMapper() {
                super(1);
            }
        }
        // The sequence starts at type and follows outerType through the scope's type table, so the
        // counts run from the innermost type outward.
        List arguments = StreamUtils.toMutableList(StreamUtils.map(SequenceUtils.generateSequence(type, new TypeMapper()), TypeArgumentCountGetter.INSTANCE));
        // This is the length of the chain from the ClassId through getOuterClassId; for example, a
        // class nested two levels inside a top-level class gives 3.
        int requiredSize = StreamUtils.count(SequenceUtils.generateSequence(classId, OuterClassIdGetter.INSTANCE));
        // Pad with zero argument counts until every nesting level of the class is covered
        while (true) {
            ArrayList argumentList = (ArrayList) arguments;
            // Example: counts [1] with requiredSize 3 are padded to [1, 0, 0]; a list that already
            // reaches requiredSize is passed on unchanged, with nothing trimmed.
            if (argumentList.size() >= requiredSize) {
                return context.scope.components.classFactory.create(classId, arguments);
            }
            argumentList.add(Integer.valueOf(0));
        }
    }

    public TypeArgumentsFunction(TypeContext context, ProtoBuf$Type type) {
        super(1);
        this.context = context;
        this.type = type;
    }

    @Override
    public Object invoke(Object p1) {
        return getArgumentType(((Number) p1).intValue());
    }
}
