/*
 * Maps MethodKind ordinals to compact switch case numbers in an array sized to the enum's value
 * count. Each assignment has its own try, so a NoSuchFieldError leaves that slot at 0 instead of
 * failing class setup. Ordinals not assigned stay 0; e.g. ordinal 3 maps to 1 and ordinal 0 to 6.
 */
package unnamed;

public final class MethodKindSwitchMap {
    public static final int[] ordinalMap = new int[GeneratedMessageBase.MethodKind.allValues().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
