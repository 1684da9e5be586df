/*
 * Static helpers: number comparisons, a natural-order comparator, hex formatting of bytes, type
 * names for messages, and turning a gRPC Status into a FirebaseFirestoreException.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;

import java.util.Comparator;
import java.util.Objects;
import java.util.Random;

public class FirestoreUtils {
	public static final Comparator comparator;
	public static final TaskContinuation<Void, Void> noOpTask;

	/**
	 * Doubles at or beyond the long range are decided before the cast, because a cast would clamp
	 * them. NaN and values below -2^63 compare as smaller, and values of 2^63 or more as larger.
	 * Otherwise the truncated value is compared first. Example: 3.0 against 2 gives 1. For 2.5
	 * against 2 the truncated values tie, so compareDoubleWithLong decides.
	 */
	public static int compareDoubleToLong(double d, long j) {
		if (Double.isNaN(d)) {
			return -1;
		}
		if (d < -9.223372036854776E18d) {
			return -1;
		}
		if (d >= 9.223372036854776E18d) {
			return 1;
		}
		int result = Preconditions2.compareLongs((long) d, j);
		return result == 0 ? Preconditions2.compareDoubleWithLong(d, j) : result;
	}

	public static FirebaseFirestoreException toFirestoreException(Status status) {
		Objects.requireNonNull(status);
		Exception exception = new GrpcStatusException(status);
		// The exception's message comes from the wrapping GrpcStatusException, and its code comes
		// from the value of the status's o field.
		return new FirebaseFirestoreException(exception.getMessage(),
				FirebaseFirestoreException.Code.fromValue(status.o.value()), exception);
	}

    static {
        new Random();
        comparator = new Comparator() {
            @Override
            public int compare(Object obj, Object obj2) {
                // Orders any two Comparable objects by their own compareTo. It throws
                // ClassCastException for objects that are not Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            }
        };
        noOpTask = FirestoreErrorMapper.INSTANCE;
    }

    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. For example, bytes 0xAB and
     * 0x05 give "ab05".
     */
    public static String toHexString(ConnectionInfo2 connectionInfo2) {
        StringBuilder sb = new StringBuilder(connectionInfo2.size() * 2);
        int size = connectionInfo2.size();
        for (int i = 0; i < size; i++) {
            int e = connectionInfo2.byteAt(i) & 255;
            sb.append(Character.forDigit(e >>> 4, 16));
            sb.append(Character.forDigit(e & 15, 16));
        }
        return sb.toString();
    }

    public static String typeName(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.getClass().getName();
    }
}
