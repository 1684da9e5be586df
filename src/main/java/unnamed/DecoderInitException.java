package unnamed;

import android.media.MediaCodec;

/**
 * Thrown when a failure occurs instantiating a decoder.
 */
public final class DecoderInitException extends Exception {

  /**
   * Creates an instance with the given format, cause and diagnostic text.
   *
   * @param cause The cause, which may be null.
   */
  public DecoderInitException(TrackFormat format, Throwable cause, String diagnosticInfo) {
    // The message puts the diagnostic text before the format, as "Decoder init failed: <info>,
    // <format>".
    super(
        "Decoder init failed: "
            + diagnosticInfo
            + ", "
            + format,
        cause);
    // The format must not be null, or this line throws.
    String mimeType = format.mimeType;
    // CodecException exists only from API 21, so older devices skip the cast.
    if (SdkInfo.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) {
      ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
  }

  /**
   * Creates an instance with the given format, cause and error code.
   *
   * @param cause The cause, which may be null.
   */
  public DecoderInitException(TrackFormat format, Throwable cause, int errorCode) {
    // An error code of -5 gives a message starting "Decoder init failed: [-5], ".
    super(
        "Decoder init failed: ["
            + errorCode
            + "], "
            + format,
        cause);
    String mimeType = format.mimeType;
    // -5 becomes "neg_5"; 7 stays "7".
    String errorCodeName = errorCode < 0
            ? ("neg_" + Math.abs(errorCode))
            : String.valueOf(errorCode);
  }
}
