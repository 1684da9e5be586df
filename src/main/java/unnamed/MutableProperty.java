/*
 * Property that holds a lazily created Setter. Invoking a Setter fetches the owning property's
 * cached Setter, passes the value to its call, and returns the unit instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class MutableProperty<R> extends PropertyBase<R> implements SettableProperty, MutablePropertyInterface {
    public final LazyValue2<MutableProperty.Setter<R>> setter;

    public MutableProperty(KDeclarationContainerImpl container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // SetterInitializer runs on the first get(), so no Setter exists until it is first used.
        LazyValue2 lazy = CollectionUtils.lazy(new SetterInitializer(this));
        Intrinsics.checkNotNullExpressionValue(lazy, "ReflectProperties.lazy { Setter(this) }");
        this.setter = lazy;
    }

    public static final class Setter<R> extends PropertyAccessor.Getter<R> implements ValueFuture, Function1 {
        public final MutableProperty<R> property;

        @Override
        public Object invoke(Object value) {
            // The call goes through the owning property's lazy value, so every invocation reaches
            // the one cached Setter's call.
            Object setterValue = property.setter.get();
            Intrinsics.checkNotNullExpressionValue(setterValue, "_setter()");
            ((MutableProperty.Setter) setterValue).call(value);
            // The result of call is ignored, and the unit instance is always returned.
            return UnitValue.INSTANCE;
        }

        @Override
        public PropertyAccessor getProperty() {
            return property;
        }

        public Setter(MutableProperty<R> property) {
            super();
            Intrinsics.checkNotNullParameter(property, "property");
            this.property = property;
        }
    }
}
