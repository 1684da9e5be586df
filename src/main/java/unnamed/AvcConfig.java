/*
 * Parses a decoder configuration record held in a ParsableByteArray into parameter-set NAL units,
 * the size of the NAL length field and a pixel aspect ratio. parse reads the header bytes, then
 * calls readNalUnit once for each entry; readNalUnit moves the shared read position forward and
 * returns a copy of the unit with NalUnitUtil.START_CODE in front. When the first group has at
 * least one entry, its first unit goes to SpsParser for the aspect ratio; otherwise the ratio is
 * 1.0. Reading past the end of the data is reported as a ParserException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthAspectRatio;

    public AvcConfig(List<byte[]> list, int i, int i2, int i3, float f) {
        this.initializationData = list;
        this.nalUnitLengthFieldLength = i;
        this.pixelWidthAspectRatio = f;
    }

    public static AvcConfig parse(ParsableByteArray parsableByteArray) throws ParserException {
        try {
            parsableByteArray.skipBytes(4);
            // The low two bits plus one give the length-field size: low bits 11 give 4, and 00
            // give 1. A size of 3 is rejected.
            int readUnsignedByte = (parsableByteArray.readUnsignedByte() & 3) + 1;
            if (readUnsignedByte == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count the first group. The next full byte counts the second
            // group, and both groups go into one list in the order they are read.
            int readUnsignedByte2 = parsableByteArray.readUnsignedByte() & 31;
            for (int i = 0; i < readUnsignedByte2; i++) {
                arrayList.add(readNalUnit(parsableByteArray));
            }
            int readUnsignedByte3 = parsableByteArray.readUnsignedByte();
            for (int i2 = 0; i2 < readUnsignedByte3; i2++) {
                arrayList.add(readNalUnit(parsableByteArray));
            }
            // Only the first unit of the first group goes to SpsParser, together with the same
            // length-field size and the unit's full length, start code included.
            if (readUnsignedByte2 > 0) {
                byte[] bArr = (byte[]) arrayList.get(0);
                SpsData spsData = SpsParser.parseSps((byte[]) arrayList.get(0), readUnsignedByte, bArr.length);
                return new AvcConfig(arrayList, readUnsignedByte, spsData.width, spsData.height, spsData.pixelAspectRatio);
            }
            return new AvcConfig(arrayList, readUnsignedByte, -1, -1, 1.0f);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing AVC config", e);
        }
    }

    /**
     * Each unit is a two-byte unsigned length followed by that many bytes, so a length of 10 gives
     * START_CODE.length + 10 bytes. The copy starts at the position saved before the skip, so the
     * reader ends just past the unit.
     */
    public static byte[] readNalUnit(ParsableByteArray parsableByteArray) {
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        int i = parsableByteArray.position;
        parsableByteArray.skipBytes(readUnsignedShort);
        byte[] bArr = parsableByteArray.data;
        byte[] bArr2 = NalUnitUtil.START_CODE;
        byte[] bArr3 = new byte[bArr2.length + readUnsignedShort];
        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        System.arraycopy(bArr, i, bArr3, bArr2.length, readUnsignedShort);
        return bArr3;
    }
}
