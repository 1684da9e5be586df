/*
 * Binder interface for a wrapped object, with the usual stub and proxy pair. asInterface returns
 * the in-process implementation when the binder has one for this descriptor, and otherwise wraps
 * the binder in a proxy that forwards calls across processes.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper2 extends IInterface {
    class ObjectWrapperStub extends DynamicStub implements ObjectWrapper2 {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper2 asInterface(IBinder iBinder) {
            // A null binder maps to null, and callers such as the ad stub check for that.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A local object is returned as is, so same-process calls avoid any marshalling.
            if (localInterface instanceof ObjectWrapper2) {
                return (ObjectWrapper2) localInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

        public static final class ObjectWrapperProxy extends RemoteProxy implements ObjectWrapper2 {
            public ObjectWrapperProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
