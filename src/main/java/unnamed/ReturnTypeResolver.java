/*
 * Computes a return Type for the callable at owner.this$0. For an hvc descriptor whose C0 is true,
 * it takes a parameter type chosen by zmc.D from g().i(). If that type is parameterized with raw
 * type tnc, it picks a type argument with ulc.K2, and when that argument is a wildcard, it takes
 * one of its lower bounds with ulc.m0.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ReturnTypeResolver extends upc implements Function0 {

	public final _c owner;

	public ReturnTypeResolver(_c outer) {
		super(0);
		owner = outer;
	}

	@Override
	public Object invoke() {
		wrc callable = owner.this$0;
		CallableMemberDescriptor descriptor = callable.j();
		Type type = null;
		hvc function = descriptor instanceof hvc ? (hvc) descriptor : null;
		// for suspend functions the real return type is the lower bound of the Continuation parameter
		if (function != null && function.C0()) {
			Object lastParameter = zmc.D(callable.g().i());
			ParameterizedType continuationType = lastParameter instanceof ParameterizedType ? (ParameterizedType) lastParameter : null;
			if (Intrinsics.areEqual(continuationType != null ? continuationType.getRawType() : null, tnc.class)) {
				Type[] actualTypeArguments = continuationType.getActualTypeArguments();
				Intrinsics.b(actualTypeArguments, "continuationType.actualTypeArguments");
				Object typeArgument = ulc.K2(actualTypeArguments);
				WildcardType wildcardType = typeArgument instanceof WildcardType ? (WildcardType) typeArgument : null;
				if (wildcardType != null) {
					Type[] lowerBounds = wildcardType.getLowerBounds();
					if (lowerBounds != null) {
						type = ulc.m0(lowerBounds);
					}
				}
			}
		}
		// Any mismatch along the way leaves type null, so the type from g().h() is returned
		// instead.
		return type == null ? owner.this$0.g().h() : type;
	}
}
