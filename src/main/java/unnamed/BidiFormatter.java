/*
 * Wraps text with Unicode direction controls for a left-to-right or right-to-left context.
 * unicodeWrap asks a heuristic for the text's overall direction, adds embedding controls when it
 * differs from the context, and, when isolating, adds a direction mark before and after, using
 * getEntryDirection and getExitDirection. Those two scan the text through DirectionalityEstimator,
 * a cursor with a shared type table for characters below U+0700. getDefault picks one of two
 * shared instances from the default locale's layout direction.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public static final DirectionHeuristic defaultTextDirection = DirectionHeuristics.DEFAULT;
    /**
     * Both shared instances use flags 2, the bit unicodeWrap tests before adding a leading mark.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, defaultTextDirection);
    public static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, defaultTextDirection);
    /**
     * U+200E left-to-right mark here and U+200F right-to-left mark below, appended by unicodeWrap
     * as plain strings.
     */
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    public final int flags;
    public final boolean isRtlContext;
    public final DirectionHeuristic textDirectionHeuristic;

    /**
     * Cursor over a CharSequence; callers set charIndex directly, and it moves by whole code
     * points.
     */
    public static class DirectionalityEstimator {
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int charIndex;
        public final int length;
        public char lastChar;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence, boolean flag) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Moves charIndex back one code point and returns its type; requires charIndex > 0. A low
         * surrogate makes it step over the whole pair, e.g. from index 2 back to 0 after a
         * surrogate pair at 0 and 1.
         */
        public byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.charIndex - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.charIndex--;
            char current = this.lastChar;
            return current < '\u0700' ? DIR_TYPE_CACHE[current] : Character.getDirectionality(current);
        }
    }

    // Directionality codes: 0 = L, 1 = R, 2 = AL, 9 = WS, 14/15 = LRE/LRO, 16/17 = RLE/RLO, 18 = PDF.
    public static int getEntryDirection(CharSequence charSequence) {
        // Returns -1, 1 or 0 for the direction the text starts in. The forward pass returns at
        // once on a strong type at level 0; embedding controls raise or lower the level and record
        // their direction; the first strong or other non-skipped type inside an embedding stops
        // the scan at that level.
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        directionalityEstimator.charIndex = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (directionalityEstimator.charIndex < directionalityEstimator.length && firstNonEmptyLevel == 0) {
            byte directionality;
            char charAt = directionalityEstimator.text.charAt(directionalityEstimator.charIndex);
            directionalityEstimator.lastChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(directionalityEstimator.text, directionalityEstimator.charIndex);
                directionalityEstimator.charIndex += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityEstimator.charIndex++;
                char current = directionalityEstimator.lastChar;
                directionality = current < '\u0700'
                        ? DirectionalityEstimator.DIR_TYPE_CACHE[current]
                        : Character.getDirectionality(current);
            }
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    embeddingLevel++;
                    levelDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    levelDirection = 1;
                    break;
                case 18:
                    embeddingLevel--;
                    levelDirection = 0;
                    break;
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        // Text made only of type 9 and embedding controls gives no answer.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // The last control before the stopping character decides, unless that control was a PDF.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Walks back to find the opener of the stopping level. Example: LRE, RLE, PDF, 'a' stops
        // at level 1 with levelDirection 0; going back, PDF raises the level to 2, RLE at 2 lowers
        // it to 1, and LRE at level 1 returns -1.
        while (directionalityEstimator.charIndex > 0) {
            switch (directionalityEstimator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Backward counterpart that starts at the end: a strong type at level 0 decides, a PDF raises
     * the level, and an opener at the recorded level returns its direction. Example: 'x', RLE,
     * 'b', PDF: PDF gives level 1, 'b' records level 1, RLE at level 1 returns 1.
     */
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        directionalityEstimator.charIndex = directionalityEstimator.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (directionalityEstimator.charIndex > 0) {
            byte previousDirectionality = directionalityEstimator.previousDirectionality();
            switch (previousDirectionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // Only the first non-empty level met from the end is kept.
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * isRtl is true only when the locale's layout direction is 1, right-to-left in Android's View
     * constants. The heuristic comparison always holds here, so one of the two shared instances is
     * returned.
     */
    public static BidiFormatter getDefault() {
        Locale locale = Locale.getDefault();
        Locale baseLocale = LocaleUtils.BASE_LOCALE;
        boolean isRtl = true;
        if (TextUtils.getLayoutDirectionFromLocale(locale) != 1) {
            isRtl = false;
        }
        DirectionHeuristic heuristic = defaultTextDirection;
        if (heuristic == defaultTextDirection) {
            return isRtl ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        } else {
            return new BidiFormatter(isRtl, 2, heuristic);
        }
    }

    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * Returns null for null input, otherwise a new SpannableStringBuilder.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence, DirectionHeuristic heuristic, boolean isolate) {
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = ((DirectionHeuristics.BaseHeuristic) heuristic).isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A leading mark needs flag bit 2 and isolate; the trailing mark needs only isolate.
        boolean stereoReset = (this.flags & 2) != 0;
        String mark = "";
        if (stereoReset && isolate) {
            DirectionHeuristic entryHeuristic = isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            boolean entryRtl = ((DirectionHeuristics.BaseHeuristic) entryHeuristic).isRtl(charSequence, 0, charSequence.length());
            // In an LTR context, text judged RTL by the heuristic or by getEntryDirection
            // returning 1 gets an LRM; in an RTL context, text judged LTR gets an RLM; otherwise
            // nothing is added.
            spannableStringBuilder.append(!this.isRtlContext && (entryRtl || getEntryDirection(charSequence) == 1)
                    ? LRM_STRING
                    : this.isRtlContext && (!entryRtl || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        }
        // Text whose direction differs from the context is enclosed in RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C); e.g. RTL text in an LTR formatter becomes RLE +
        // text + PDF.
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // Same mark choice as the leading one, but based on getExitDirection.
        if (isolate) {
            DirectionHeuristic exitHeuristic = isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            boolean exitRtl = ((DirectionHeuristics.BaseHeuristic) exitHeuristic).isRtl(charSequence, 0, charSequence.length());
            if (!this.isRtlContext && (exitRtl || getExitDirection(charSequence) == 1)) {
                mark = LRM_STRING;
            } else if (this.isRtlContext && (!exitRtl || getExitDirection(charSequence) == -1)) {
                mark = RLM_STRING;
            }
            spannableStringBuilder.append(mark);
        }
        return spannableStringBuilder;
    }
}
