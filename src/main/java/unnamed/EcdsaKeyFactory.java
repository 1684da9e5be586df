/*
 * Generates a new EC key pair for a zy8 key format and stores it in gz8 and dz8 objects. b derives
 * an ECParameterSpec from the format's nested x() value and generates the pair with a JCA "EC"
 * KeyPairGenerator. It passes 0, the format's params and the public point's affine X and Y into a
 * gz8, then passes 0, that gz8 and the private scalar into the dz8 it returns. c turns an s29 into
 * a zy8 through zy8.z and p39.a().
 */
package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcdsaKeyFactory extends zu8 {
    public EcdsaKeyFactory(ww8 keyManager, Class keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public final void a(l59 keyFormatMessage) {
        o16.y1(((zy8) keyFormatMessage).x());
    }

    @Override
    public final Object b(l59 keyFormatMessage) {
        // Checked exceptions from key generation are rethrown without wrapping.
        try {
            zy8 keyFormat = (zy8) keyFormatMessage;
            ECParameterSpec spec = o16.f1(o16.M0(keyFormat.x().x().x()));
            KeyPairGenerator generator = n19.f.a("EC");
            generator.initialize(spec);
            KeyPair generateKeyPair = generator.generateKeyPair();
            ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
            ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
            ECPoint w = eCPublicKey.getW();
            b49.a publicKeyBuilder = gz8.E();
            // Every setter call below is preceded by this check; r is cleared after q() runs, so
            // q() is called at most once per builder here.
            if (publicKeyBuilder.r) {
                publicKeyBuilder.q();
                publicKeyBuilder.r = false;
            }
            gz8.y((gz8) publicKeyBuilder.q, 0);
            cz8 params = keyFormat.x();
            if (publicKeyBuilder.r) {
                publicKeyBuilder.q();
                publicKeyBuilder.r = false;
            }
            gz8.z((gz8) publicKeyBuilder.q, params);
            // BigInteger.toByteArray is big-endian two's complement, so a coordinate whose top bit
            // is set gains a leading zero byte; for example, such a 256-bit value yields 33 bytes.
            s29 affineX = s29.M(w.getAffineX().toByteArray());
            if (publicKeyBuilder.r) {
                publicKeyBuilder.q();
                publicKeyBuilder.r = false;
            }
            gz8.A((gz8) publicKeyBuilder.q, affineX);
            s29 affineY = s29.M(w.getAffineY().toByteArray());
            if (publicKeyBuilder.r) {
                publicKeyBuilder.q();
                publicKeyBuilder.r = false;
            }
            gz8.H((gz8) publicKeyBuilder.q, affineY);
            gz8 publicKey = (gz8) ((b49) publicKeyBuilder.c());
            b49.a privateKeyBuilder = dz8.D();
            if (privateKeyBuilder.r) {
                privateKeyBuilder.q();
                privateKeyBuilder.r = false;
            }
            dz8.y((dz8) privateKeyBuilder.q, 0);
            if (privateKeyBuilder.r) {
                privateKeyBuilder.q();
                privateKeyBuilder.r = false;
            }
            dz8.z((dz8) privateKeyBuilder.q, publicKey);
            s29 privateValue = s29.M(eCPrivateKey.getS().toByteArray());
            if (privateKeyBuilder.r) {
                privateKeyBuilder.q();
                privateKeyBuilder.r = false;
            }
            dz8.A((dz8) privateKeyBuilder.q, privateValue);
            return (dz8) ((b49) privateKeyBuilder.c());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final l59 c(s29 serialized) {
        return zy8.z(serialized, p39.a());
    }

    /**
     * Type erasure turns the cast into a no-op, so any Throwable, checked or not, is rethrown as
     * is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
