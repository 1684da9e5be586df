/*
 * Adapts a HandlerRegistry2 of MAC primitives into a single MacComputer. getPrimitiveClass reports
 * MacComputer, and createPrimitive wraps the given set in WrappedPrimitive. Each compute call goes
 * only to the set's primary entry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class CryptoPrimitiveWrapper implements Factory {
    static {
        Logger.getLogger(CryptoPrimitiveWrapper.class.getName());
    }

    @Override
    public final Class<MacComputer> getPrimitiveClass() {
        return MacComputer.class;
    }

    @Override
    public final Object createPrimitive(HandlerRegistry2 handlerRegistry2) {
        // The constructor never reads its accessor argument, so passing null has no effect.
        return new WrappedPrimitive(handlerRegistry2, null);
    }

    public static final class WrappedPrimitive implements MacComputer {
        public final HandlerRegistry2<MacComputer> primitiveSet;

        public WrappedPrimitive(HandlerRegistry2 handlerRegistry2, WrapperAccessor accessor) {
            this.primitiveSet = handlerRegistry2;
        }

        // prefixes the primary primitive's output with its identifier
        @Override
        public final byte[] compute(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            // The output length is the identifier length plus the primary's tag length, with the
            // identifier first. Entries other than primary are never consulted.
            return GmsUtils.concatBytes(this.primitiveSet.primary.getIdentifier(),
                    ((MacComputer) this.primitiveSet.primary.primitive).compute(bArr, bArr2));
        }
    }
}
