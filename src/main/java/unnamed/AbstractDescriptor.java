package unnamed;

import java.io.Serializable;

public abstract class AbstractDescriptor implements crc, Serializable {
    public static final int FLAG_NONE = 0;

    /**
     * readResolve swaps any deserialized copy for NO_RECEIVER, so identity checks against it still
     * hold.
     */
    public static class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();

        private Object readResolve() {
            return NO_RECEIVER;
        }
    }

    /**
     * Not serialized; after deserialization it is null until getReflected recomputes it.
     */
    public transient crc reflected;



    /**
     * The receiver of this callable. The no-argument constructor sets it to
     * {@link NoReceiver#NO_RECEIVER}.
     */
    public final Object receiver;


    public AbstractDescriptor() {
        this(NoReceiver.NO_RECEIVER, null, null, null, false);
    }

    public AbstractDescriptor(Object receiver, Class<?> owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }


    /**
     * Lazily caches computeReflected without locking, so concurrent first calls may each compute
     * it, and the last write is kept.
     */
    public crc getReflected() {
        crc _reflected = reflected;
        if (_reflected == null) {
            _reflected = computeReflected();
            reflected = _reflected;
        }
        return _reflected;
    }



    public abstract crc computeReflected();

    /**
     * The class this callable belongs to, or null.
     */
    public final Class<?> owner;

    /**
     * The name of this callable.
     */
    public final String name;

    /**
     * The JVM signature of this callable.
     */
    public final String signature;

    /**
     * Selects how {@link #getKotlinClass()} looks up the owner.
     */
    public final boolean isTopLevel;

    @Override
    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public frc getKotlinClass() {
        // A null owner gives null, whatever isTopLevel is.
        if (owner == null) return null;
        return isTopLevel ? iqc.a.c(owner, "") : iqc.a(owner);
    }
}
