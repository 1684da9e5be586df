/*
 * Property with two receivers whose setter object is created lazily. The constructor only
 * registers a SetterInitializer through CollectionUtils.lazyValue, and the first read of
 * setterReference builds a PropertySetter bound to this property. PropertySetter.invoke takes the
 * setter back from its owning property and calls it with both receivers and the new value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class MutablePropertyImpl<D, E, R> extends DoubleReceiverPropertyImpl<D, E, R> implements PropertyReference, MutableProperty {
    public final LazyValue2<MutablePropertyImpl.PropertySetter<D, E, R>> setterReference;

    public MutablePropertyImpl(KDeclarationContainerImpl container, PropertyDescriptor descriptor) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(descriptor, "descriptor");
        super(container, descriptor);
        LazyValue2<MutablePropertyImpl.PropertySetter<D, E, R>> setter =
                CollectionUtils.lazyValue(new SetterInitializer());
        Intrinsics.checkExpressionValueIsNotNull(setter, "ReflectProperties.lazy { Setter(this) }");
        this.setterReference = setter;
    }

    public static final class PropertySetter<D, E, R>
            extends PropertyImplBase.Setter<R>
            implements ValueFuture, ThreeArgFunction {
        public final MutablePropertyImpl<D, E, R> property;
        public PropertySetter(MutablePropertyImpl<D, E, R> property) {
            Intrinsics.checkParameterIsNotNull(property, "property");
            super();
            this.property = property;
        }

        @Override
        public Object invoke(Object receiver1, Object receiver2, Object value) {
            // Goes through the owning property's lazy reference, which builds the setter on first
            // use, and lets call perform the assignment with the receivers in order.
            MutablePropertyImpl.PropertySetter setter = (MutablePropertyImpl.PropertySetter)this.property.setterReference.getValue();
            Intrinsics.checkExpressionValueIsNotNull(setter, "_setter()");
            setter.call(receiver1, receiver2, value);
            // The function form has no result of its own, so it returns Unit.
            return Unit.INSTANCE;
        }

        @Override
        public PropertyImplBase getProperty() {
            return (PropertyImplBase)this.property;
        }

    }

    private final class SetterInitializer extends Lambda implements Function0 {
        SetterInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs on the first read of setterReference, not during construction, and binds the
            // new setter to the enclosing property.
            return new MutablePropertyImpl.PropertySetter<>(MutablePropertyImpl.this);
        }

    }
}
