/*
 * Encodes crash events as protobuf messages through ProtoWriter. Each write method emits a field
 * tag with wire type 2, then a body length taken from the matching compute method, then the body
 * fields. The compute methods mirror the write methods field by field, and a parent's size adds
 * each child's size together with its tag through InlineHelpers.addNestedSize. A field added to or
 * removed from a writer must therefore change in its size method too, or the length prefixes stop
 * matching the bytes. Throwable causes are nested up to a maximum depth, after which only their
 * count is recorded. computeSessionEventSize sits at the top of the size tree.
 */
package unnamed;

import android.app.ActivityManager;

import io.fabric.sdk.android.services.common.IdManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CrashReportCodec {
    /**
     * The UTF-8 string "0"; computeDefaultSize counts it for both field 1 and field 2, so that
     * block's size never depends on input.
     */
    public static final ByteBlock zeroValue = ByteBlock.copyFromUtf8("0");
    public static final ByteBlock unityValue = ByteBlock.copyFromUtf8("Unity");

    /**
     * Writes one frame as a nested message under field number index: tag, then the body length
     * from computeFrameSize with the same arguments, then the body. Exceptions use index 4 and
     * threads use index 3.
     */
    public static void writeFrame(ProtoWriter protoWriter, int index, StackTraceElement frame, boolean isSignal) throws IOException {
        // Tag with wire type 2 (length-delimited); e.g. index 4 gives 4 << 3 | 2 = 34.
        protoWriter.writeRawVarint32(index << 3 | 2);
        protoWriter.writeRawVarint32(computeFrameSize(frame, isSignal));
        // Field 1 holds max(lineNumber, 0) for native methods and 0 for all others; e.g. a native
        // frame reporting line -2 gives 0.
        protoWriter.writeInt64(1, frame.isNativeMethod() ? Math.max(frame.getLineNumber(), 0) : 0L);
        // Field 2 is always the class and method joined by a dot, e.g. "Foo.bar".
        ByteBlock copyFromUtf8 = ByteBlock.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName());
        protoWriter.writeBytes(2, copyFromUtf8);
        // The file name is optional, and field 3 is left out when it is null.
        if (frame.getFileName() != null) {
            protoWriter.writeBytes(3, ByteBlock.copyFromUtf8(frame.getFileName()));
        }
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            protoWriter.writeInt64(4, (long) frame.getLineNumber());
        }
        protoWriter.writeInt32(5, isSignal ? 4 : 0);
    }

    /**
     * Writes a throwable as a nested message under field tag: class name, optional message, every
     * frame under field 4, then the cause nested under field 6 while chainCount is below
     * maxChainCount. The length comes from computeExceptionSize with the same counters, so both
     * must apply the same depth rule.
     */
    public static void writeThrowable(ProtoWriter protoWriter, ThrowableInfo throwableInfo, int chainCount, int maxChainCount, int tag) throws IOException {
        protoWriter.writeRawVarint32((tag << 3) | 2);
        protoWriter.writeRawVarint32(computeExceptionSize(throwableInfo, chainCount, maxChainCount));
        protoWriter.writeBytes(1, ByteBlock.copyFromUtf8(throwableInfo.className));
        if (throwableInfo.message != null) {
            protoWriter.writeBytes(3, ByteBlock.copyFromUtf8(throwableInfo.message));
        }
        // Exception frames are always written with isSignal true, whatever the thread frames use.
        for (StackTraceElement frame : throwableInfo.stackTrace) {
            writeFrame(protoWriter, 4, frame, true);
        }
        ThrowableInfo cause = throwableInfo.cause;
        if (cause != null) {
            if (chainCount < maxChainCount) {
                writeThrowable(protoWriter, cause, chainCount + 1, maxChainCount, 6);
            } else {
                // only the number of remaining causes is written
                int causeCount = 0;
                // Counts this cause and every cause below it. E.g. with maxChainCount 1, a
                // throwable at depth 1 whose chain is B then C writes 2 in field 7 and nests
                // neither cause.
                while (cause != null) {
                    cause = cause.cause;
                    causeCount++;
                }
                protoWriter.writeInt32(7, causeCount);
            }
        }
    }

    /**
     * Writes a thread message, always as field 1: name, importance as field 2, then each frame
     * under field 3 with the caller's isSignal. The length comes from computeThreadSize called
     * with the same arguments.
     */
    public static void writeThread(ProtoWriter protoWriter, Thread thread, StackTraceElement[] frames, int importance, boolean isSignal) throws IOException {
        protoWriter.writeTag(1, 2);
        protoWriter.writeRawVarint32(computeThreadSize(thread, frames, importance, isSignal));
        protoWriter.writeBytes(1, ByteBlock.copyFromUtf8(thread.getName()));
        protoWriter.writeInt32(2, importance);
        for (StackTraceElement frame : frames) {
            writeFrame(protoWriter, 3, frame, isSignal);
        }
    }

    /**
     * Size of the event body. The crashing thread counts with importance 4 and signal frames; each
     * other thread counts with importance 0, and stackTraceList.get(i) must hold the frames of
     * allTraceKeys[i]. Then come the exception chain under field 2, the default block and the
     * identifier block, each added with its tag size.
     */
    public static int computeEventSize(ThrowableInfo throwableInfo, Thread currentThread, StackTraceElement[] stackTrace, Thread[] allTraceKeys, List<StackTraceElement[]> stackTraceList, int stackTraceSize, ByteBlock nativeCrashChar, ByteBlock signalCode) {
        int size = ProtoWriter.computeTagSize(1);
        int threadSize = computeThreadSize(currentThread, stackTrace, 4, true);
        int totalSize = InlineHelpers.addNestedSize(threadSize, size, threadSize, 0);
        int length = allTraceKeys.length;
        for (int i = 0; i < length; i++) {
            Thread thread = allTraceKeys[i];
            int threadSize2 = computeThreadSize(thread, stackTraceList.get(i), 0, false);
            totalSize = InlineHelpers.addNestedSize(threadSize2, size, threadSize2, totalSize);
        }
        // Chain depth starts at 1 with stackTraceSize as its limit; writeThrowable needs the same
        // counters to produce bytes of this size.
        int exceptionSize = computeExceptionSize(throwableInfo, 1, stackTraceSize);
        totalSize = InlineHelpers.addNestedSize(exceptionSize, ProtoWriter.computeTagSize(2), exceptionSize, totalSize);
        int defaultSize = computeDefaultSize();
        totalSize = InlineHelpers.addNestedSize(defaultSize, ProtoWriter.computeTagSize(3), defaultSize, totalSize);
        int identifierSize = computeIdentifierSize(nativeCrashChar, signalCode);
        return InlineHelpers.addNestedSize(identifierSize, ProtoWriter.computeTagSize(3), identifierSize, totalSize);
    }

    /**
     * Body size matching writeThrowable: name, optional message and every frame with its field-4
     * tag. Then comes either the nested cause under field 6, or the field-7 count of remaining
     * causes once stackTraceSize reaches totalStackTraceSize.
     */
    public static int computeExceptionSize(ThrowableInfo throwableInfo, int stackTraceSize, int totalStackTraceSize) {
        int exceptionSize = ProtoWriter.computeBytesSize(1, ByteBlock.copyFromUtf8(throwableInfo.className));
        int frameSize;
        if (throwableInfo.message != null) {
            exceptionSize += ProtoWriter.computeBytesSize(3, ByteBlock.copyFromUtf8(throwableInfo.message));
        }

        for (StackTraceElement frame : throwableInfo.stackTrace) {
            frameSize = computeFrameSize(frame, true);
            final int tagSize = ProtoWriter.computeTagSize(4);
            exceptionSize = InlineHelpers.addNestedSize(frameSize, tagSize, frameSize, exceptionSize);
        }

        ThrowableInfo cause = throwableInfo.cause;
        if (cause != null) {
            if (stackTraceSize < totalStackTraceSize) {
                frameSize = computeExceptionSize(cause, stackTraceSize + 1, totalStackTraceSize);
                exceptionSize = InlineHelpers.addNestedSize(frameSize, ProtoWriter.computeTagSize(6), frameSize, exceptionSize);
            } else {
                int causeCount = 0;
                while (cause != null) {
                    cause = cause.cause;
                    causeCount++;
                }
                exceptionSize += ProtoWriter.computeInt32Size(7, causeCount);
            }
        }

        return exceptionSize;
    }

    /**
     * Size of a fixed block: zeroValue in fields 1 and 2 and a zero int64 in field 3, independent
     * of any input.
     */
    public static int computeDefaultSize() {
        ByteBlock defaultValue = zeroValue;
        int defaultSize = 0;
        defaultSize += ProtoWriter.computeBytesSize(1, defaultValue);
        defaultSize += ProtoWriter.computeBytesSize(2, defaultValue);
        return defaultSize + ProtoWriter.computeInt64Size(3, 0L);
    }

    /**
     * Body size matching writeFrame field for field, with stackTraceElement in the role of
     * isSignal. The surrounding tag and length are added by the caller.
     */
    public static int computeFrameSize(StackTraceElement stackTrace, boolean stackTraceElement) {
        long address = stackTrace.isNativeMethod() ? Math.max(stackTrace.getLineNumber(), 0) : 0L;
        int stackTraceAddressSize = ProtoWriter.computeInt64Size(1, address);

        ByteBlock methodSymbol = ByteBlock.copyFromUtf8(stackTrace.getClassName() + "." + stackTrace.getMethodName());
        stackTraceAddressSize += ProtoWriter.computeBytesSize(2, methodSymbol);

        if (stackTrace.getFileName() != null) {
            ByteBlock fileName = ByteBlock.copyFromUtf8(stackTrace.getFileName());
            stackTraceAddressSize += ProtoWriter.computeBytesSize(3, fileName);
        }

        if (!stackTrace.isNativeMethod() && stackTrace.getLineNumber() > 0) {
            long lineNumber = stackTrace.getLineNumber();
            stackTraceAddressSize += ProtoWriter.computeInt64Size(4, lineNumber);
        }

        int stackTraceSize = ProtoWriter.computeInt32Size(5, stackTraceElement ? 2 : 0);
        return stackTraceSize + stackTraceAddressSize;
    }

    /**
     * Body size matching writeThread: name, importance passed as size, and each frame with its
     * field-3 tag. The thread's own tag and length are left to the caller.
     */
    public static int computeThreadSize(Thread thread, StackTraceElement[] stackTrace, int size, boolean isMainThread) {
        int threadNameSize = ProtoWriter.computeBytesSize(1, ByteBlock.copyFromUtf8(thread.getName()));
        int importance = ProtoWriter.computeInt32Size(2, size);
        int stackTraceSize = importance + threadNameSize;

        for (StackTraceElement stackTraceElement : stackTrace) {
            int frameSize = computeFrameSize(stackTraceElement, isMainThread);
            final int tagSize = ProtoWriter.computeTagSize(3);
            stackTraceSize = InlineHelpers.addNestedSize(frameSize, tagSize, frameSize, stackTraceSize);
        }

        return stackTraceSize;
    }

    /**
     * Size of a device message: an optional fixed 32-bit float in field 1, a zigzag varint in
     * field 2, then a bool, an int32 and two int64 fields.
     */
    public static int computeDeviceSize(Float batteryScale, int layerType, boolean isRenderable, int zoomLevel, long backpressure, long maxDrawingCacheSize) {
        int size = 0;

        if (batteryScale != null) {
            batteryScale.floatValue();
            // A float takes 4 fixed bytes after its tag, whatever its value.
            size = 0 + (ProtoWriter.computeTagSize(1) + 4);
        }

        // Zigzag maps small negative values to small unsigned ones, e.g. -1 becomes 1 and 1
        // becomes 2, so each takes one varint byte.
        int tagSize = ProtoWriter.computeTagSize(2);
        // field 2 is written zigzag-encoded
        int size2 = size + (ProtoWriter.computeRawVarint32Size(layerType >> 31 ^ layerType << 1) + tagSize);
        int size3 = ProtoWriter.computeBoolSize(3, isRenderable) + size2;
        int size4 = ProtoWriter.computeInt32Size(4, zoomLevel) + size3;
        int size5 = ProtoWriter.computeInt64Size(5, backpressure) + size4;
        return ProtoWriter.computeInt64Size(6, maxDrawingCacheSize) + size5;
    }

    /**
     * Size of a key/value message with fields 1 and 2; a null value is counted as the empty
     * string.
     */
    public static int computeKeyValueSize(String key, String value) {
        ByteBlock keyBytes = ByteBlock.copyFromUtf8(key);
        String safeValue = value == null ? "" : value;
        ByteBlock valueBytes = ByteBlock.copyFromUtf8(safeValue);

        int size = ProtoWriter.computeBytesSize(1, keyBytes);
        size += ProtoWriter.computeBytesSize(2, valueBytes);

        return size;
    }

    /**
     * Top of the size tree: the event from computeEventSize under field 1, each metadata entry as
     * a key/value message under field 2, an optional background flag in field 3, and length as
     * int32 field 4. A null metadata map or a null processInfo simply drops those fields.
     */
    public static int computeSessionEventSize(ThrowableInfo throwable, Thread currentThread, StackTraceElement[] stackTrace,
                                               Thread[] otherThreads, List<StackTraceElement[]> otherStackTraces, int maxNestedThrowables,
                                               ByteBlock nativeCrashChar, ByteBlock signalCode, Map<String, String> metadata,
                                               ActivityManager.RunningAppProcessInfo processInfo, int length) {

        int eventSize = computeEventSize(throwable, currentThread, stackTrace, otherThreads, otherStackTraces, maxNestedThrowables, nativeCrashChar, signalCode);
        int eventTagSize = ProtoWriter.computeTagSize(1);
        int size = InlineHelpers.addNestedSize(eventSize, eventTagSize, eventSize, 0);

        if (metadata != null) {
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                int keyValueSize = computeKeyValueSize(entry.getKey(), entry.getValue());
                final int metadataTagSize = ProtoWriter.computeTagSize(2);
                size = InlineHelpers.addNestedSize(keyValueSize, metadataTagSize, keyValueSize, size);
            }
        }

        if (processInfo != null) {
            // The flag is true for every importance other than 100.
            boolean isBackground = processInfo.importance != 100;
            size += ProtoWriter.computeBoolSize(3, isBackground);
        }

        size += ProtoWriter.computeInt32Size(4, length);
        return size;
    }

    /**
     * Two zero int64 fields, unityId bytes in field 3, and field 4 only when unityIdType is
     * non-null.
     */
    public static int computeIdentifierSize(ByteBlock unityId, ByteBlock unityIdType) {
        int size = ProtoWriter.computeInt64Size(1, 0L);
        size += ProtoWriter.computeInt64Size(2, 0L);
        size += ProtoWriter.computeBytesSize(3, unityId);

        if (unityIdType != null) {
            size += ProtoWriter.computeBytesSize(4, unityIdType);
        }

        return size;
    }

    /**
     * Size of a device id message: the type's protobufIndex as enum field 1 and the id string as
     * bytes field 2.
     */
    public static int computeDeviceIdSize(IdManager.DeviceIdentifierType deviceIdentifierType, String unityDeviceIdString) {
        int unityIdProtobuf = deviceIdentifierType.protobufIndex;
        int deviceIdProtobufSize = ProtoWriter.computeEnumSize(1, unityIdProtobuf);

        ByteBlock deviceIdString = ByteBlock.copyFromUtf8(unityDeviceIdString);
        int deviceIdStringSize = ProtoWriter.computeBytesSize(2, deviceIdString);

        return deviceIdProtobufSize + deviceIdStringSize;
    }

    /**
     * Null stays null rather than becoming an empty ByteBlock, so an absent string remains
     * distinguishable from an empty one.
     */
    public static ByteBlock toNullableByteString(String toNullableCharSequenceString) {
        if (toNullableCharSequenceString == null) {
            return null;
        }
        return ByteBlock.copyFromUtf8(toNullableCharSequenceString);
    }
}
