package unnamed;

import android.graphics.Color;

/**
 * How a command's toolbar button looks: background, size and margin in dp, padding in dp, and the
 * icon tints when enabled / disabled plus the background when the command is active at the
 * selection. The last constructor argument is the defaults mask: a set bit (1 << index) takes the
 * default for that argument.
 */
public final class CommandStyle {
    public static final int DEFAULT_WIDTH_DP = 40;
    public static final int DEFAULT_HEIGHT_DP = 40;
    public static final int DEFAULT_MARGIN_RIGHT_DP = 2;
    public static final int DEFAULT_PADDING_DP = 8;

    public final int backgroundColor;
    public final int widthDp;
    public final int heightDp;
    public final int marginRightDp;
    public final int paddingDp;
    public final int enabledTintColor;
    public final int disabledTintColor;
    public final int activatedColor;

    public CommandStyle() {
        this(null, 0, 0, 0, 0, null, null, null, 0xFF);
    }

    public CommandStyle(Integer backgroundColor, int widthDp, int heightDp, int marginRightDp, int paddingDp,
                        Integer enabledTintColor, Integer disabledTintColor, Integer activatedColor, int defaultsMask) {
        this.backgroundColor = (defaultsMask & 0x1) != 0 || backgroundColor == null ? Color.TRANSPARENT : backgroundColor;
        this.widthDp = (defaultsMask & 0x2) != 0 ? DEFAULT_WIDTH_DP : widthDp;
        this.heightDp = (defaultsMask & 0x4) != 0 ? DEFAULT_HEIGHT_DP : heightDp;
        this.marginRightDp = (defaultsMask & 0x8) != 0 ? DEFAULT_MARGIN_RIGHT_DP : marginRightDp;
        this.paddingDp = (defaultsMask & 0x10) != 0 ? DEFAULT_PADDING_DP : paddingDp;
        this.enabledTintColor = (defaultsMask & 0x20) != 0 || enabledTintColor == null ? Color.WHITE : enabledTintColor;
        this.disabledTintColor = (defaultsMask & 0x40) != 0 || disabledTintColor == null ? Color.GRAY : disabledTintColor;
        this.activatedColor = (defaultsMask & 0x80) != 0 || activatedColor == null ? 0x60FFFFFF : activatedColor;
    }
}
