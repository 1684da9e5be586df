/*
 * Parses an H.264 sequence parameter set from a byte range into a SeqParameterSet holding the id,
 * the cropped frame size in pixels, the pixel aspect ratio and the frame-number and
 * picture-order-count fields. BitReader2 walks the fields in bitstream order. Syntax elements that
 * are not kept are still read and discarded, because every later field depends on the reader
 * position after them.
 */
package unnamed;

import android.util.Log;

public final class NalUnitUtil {
    /**
     * Indexed by aspect_ratio_idc, so valid indices run 0 to 16; a larger index logs a warning and
     * keeps the ratio at 1.0.
     */
    public static final float[] ASPECT_RATIO_TABLE = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    public static final byte[] START_CODE = {0, 0, 0, 1};

    public static SeqParameterSet parseSps(byte[] data, int offset, int limit) {
        BitReader2 bitReader = new BitReader2(data, offset, limit);
        // The first byte, the NAL header, is skipped before profile_idc; the 16 bits after it are
        // skipped as well.
        bitReader.skipBits(8);
        int profileIdc = bitReader.readBits(8);
        bitReader.skipBits(16);
        int seqParameterSetId = bitReader.readUnsignedExpGolomb();
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        // Only these profile_idc values carry chroma_format_idc, bit depths and scaling lists;
        // every other profile keeps chroma format 1.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
            chromaFormatIdc = 1;
        } else {
            chromaFormatIdc = bitReader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColourPlane = bitReader.readBit();
            }
            // Luma and chroma bit depths are read and dropped, then one flag bit is skipped.
            bitReader.readUnsignedExpGolomb();
            bitReader.readUnsignedExpGolomb();
            bitReader.skipBits(1);
            if (bitReader.readBit()) {
                // Eight scaling lists exist, or twelve when chroma_format_idc is 3; the first six
                // have 16 entries and the rest 64.
                int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < scalingListCount; i++) {
                    if (bitReader.readBit()) {
                        int size = i < 6 ? 16 : 64;
                        int nextScale = 8;
                        int lastScale = 8;
                        // Deltas are consumed only to advance the reader; e.g. lastScale 8 with a
                        // delta of -8 gives (0 + 256) % 256 = 0, after which no more deltas are
                        // read for that list.
                        for (int j = 0; j < size; j++) {
                            if (nextScale != 0) {
                                nextScale = ((lastScale + bitReader.readSignedExpGolomb()) + 256) % 256;
                            }
                            lastScale = nextScale == 0 ? lastScale : nextScale;
                        }
                    }
                }
            }
        }
        int log2MaxFrameNumMinus4 = bitReader.readUnsignedExpGolomb();
        int picOrderCntType = bitReader.readUnsignedExpGolomb();
        int log2MaxPicOrderCntLsb = 0;
        boolean deltaPicOrderAlwaysZeroFlag = false;
        if (picOrderCntType == 0) {
            // The stored value is the coded value plus 4.
            log2MaxPicOrderCntLsb = bitReader.readUnsignedExpGolomb() + 4;
        } else if (picOrderCntType == 1) {
            deltaPicOrderAlwaysZeroFlag = bitReader.readBit();
            bitReader.readSignedExpGolomb();
            bitReader.readSignedExpGolomb();
            long numRefFramesInPicOrderCntCycle = bitReader.readUnsignedExpGolomb();
            // Offset-for-ref-frame values are consumed and discarded, one per counted frame.
            for (int i2 = 0; i2 < numRefFramesInPicOrderCntCycle; i2++) {
                bitReader.readUnsignedExpGolomb();
            }
        }
        // max_num_ref_frames and the gaps flag are skipped.
        bitReader.readUnsignedExpGolomb();
        bitReader.skipBits(1);
        int picWidthInMbs = bitReader.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = bitReader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnlyFlag = bitReader.readBit();
        // Height in macroblocks equals the map units when frame_mbs_only is set, otherwise twice
        // the map units; e.g. 68 map units with the flag set gives 68 × 16 = 1088 pixel rows.
        int frameHeightInMbs = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnlyFlag) {
            bitReader.skipBits(1);
        }
        bitReader.skipBits(1);
        int frameWidth = picWidthInMbs * 16;
        int frameHeight = frameHeightInMbs * 16;
        if (bitReader.readBit()) {
            int frameCropLeftOffset = bitReader.readUnsignedExpGolomb();
            int frameCropRightOffset = bitReader.readUnsignedExpGolomb();
            int frameCropTopOffset = bitReader.readUnsignedExpGolomb();
            int frameCropBottomOffset = bitReader.readUnsignedExpGolomb();
            int frameCroppingRectangleUnitX = 1;
            int frameCroppingRectangleUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
            // Crop units: format 1 gives X = 2 and Y = 2 × (2 − frameMbsOnly); format 2 gives X =
            // 2 and Y = 2 − frameMbsOnly; format 3 gives X = 1 and Y = 2 − frameMbsOnly; format 0
            // keeps X = 1.
            if (chromaFormatIdc != 0) {
                int frameCroppingRectangleUnitX2 = chromaFormatIdc == 3 ? 1 : 2;
                if (chromaFormatIdc == 1) {
                    frameCroppingRectangleUnitX = 2;
                }
                frameCroppingRectangleUnitY = (2 - (frameMbsOnlyFlag ? 1 : 0)) * frameCroppingRectangleUnitX;
                frameCroppingRectangleUnitX = frameCroppingRectangleUnitX2;
            }
            frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * frameCroppingRectangleUnitX;
            // Example: 1088 rows, format 1, frame-only, bottom offset 4: the Y unit is 2, so 1088
            // − 8 = 1080.
            frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * frameCroppingRectangleUnitY;
        }
        float pixelWidthHeightRatio = 1.0f;
        // The first bit is the VUI-present flag and the second the aspect-ratio-present flag; the
        // second is read only when the first is set.
        if (bitReader.readBit() && bitReader.readBit()) {
            int aspectRatioIdc = bitReader.readBits(8);
            // 255 means an explicit 16-bit width and height follow; a zero in either keeps the
            // ratio at 1.0.
            if (aspectRatioIdc == 255) {
                int sarWidth = bitReader.readBits(16);
                int sarHeight = bitReader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else {
                float[] table = ASPECT_RATIO_TABLE;
                if (aspectRatioIdc < table.length) {
                    pixelWidthHeightRatio = table[aspectRatioIdc];
                } else {
                    StringBuilder sb = new StringBuilder(46);
                    sb.append("Unexpected aspect_ratio_idc value: ");
                    sb.append(aspectRatioIdc);
                    Log.w("NalUnitUtil", sb.toString());
                }
            }
        }
        // The log2 max frame number is likewise the coded value plus 4.
        return new SeqParameterSet(seqParameterSetId, frameWidth, frameHeight, pixelWidthHeightRatio, separateColourPlane, frameMbsOnlyFlag, 4 + log2MaxFrameNumMinus4, picOrderCntType, log2MaxPicOrderCntLsb, deltaPicOrderAlwaysZeroFlag);
    }
}
