/*
 * Subclass of ct that fixes the self type to vs and adds no members.
 */
package unnamed;

public final class vs<TranscodeType> extends ct<
    vs<TranscodeType>, TranscodeType> {
}
