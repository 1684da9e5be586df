/*
 * Builds a text fingerprint from a list of lines. Each line is lower-cased, tokenized and cut into
 * shingles of windowSize tokens, and each shingle gets a rolling polynomial hash. The shingles
 * kept by offerTopK, bounded by maxHashes, are then hashed and written to the output builder's
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class RollingHashDigester {
    public final Md5Hasher hashEncoder = new Md5HasherImpl();
    public final int maxHashes;
    public final int windowSize;

    /**
     * The window is fixed at 6 tokens; the argument only bounds how many shingles are kept.
     */
    public RollingHashDigester(int i) {
        this.maxHashes = i;
        this.windowSize = 6;
    }

    public final String computeFingerprint(ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            Locale us = Locale.US;
            // Locale.US keeps lower-casing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            sb.append(next.toLowerCase(us));
            sb.append('\n');
        }
        // Joining with newlines and then splitting also breaks any entry that itself contains
        // newlines into separate lines, and drops trailing empty lines.
        String[] lines = sb.toString().split("\n");
        if (lines.length == 0) {
            // Reached when every entry is empty: ["", ""] joins to two newlines, and split leaves
            // nothing. An empty list instead gives one empty line and continues.
            return "";
        }
        Base64StringBuilder output = new Base64StringBuilder();
        // maxHashes is only the initial capacity here and must be at least 1, or PriorityQueue
        // throws. The size limit is applied by offerTopK.
        PriorityQueue priorityQueue = new PriorityQueue(this.maxHashes, new HashEntryComparator());
        int length = lines.length;
        int i = 0;
        while (true) {
            int i2 = this.windowSize;
            int i3 = this.maxHashes;
            if (i < length) {
                String[] tokens = CommonUtils.tokenize(lines[i], false);
                if (tokens.length == 0) {
                    i++;
                } else {
                    if (tokens.length < i2) {
                        // A line shorter than the window gives a single shingle of all its tokens;
                        // for example, 4 tokens yield one 4-token shingle.
                        Futures2.offerTopK(i3, Futures2.hashShingles(tokens, tokens.length), Futures2.buildShingle(tokens, 0, tokens.length), tokens.length, priorityQueue);
                    } else {
                        // Hash of the first window. With 8 tokens and a window of 6, windows start
                        // at 0, 1 and 2.
                        long rollingHash = Futures2.hashShingles(tokens, i2);
                        Futures2.offerTopK(i3, rollingHash, Futures2.buildShingle(tokens, 0, i2), i2, priorityQueue);
                        int i4 = i2 - 1;
                        // The multiplier raised to the window size minus one, which is the weight
                        // of the leading token removed on each slide.
                        long power = Futures2.modPow(16785407L, i4);
                        // Slide the window: drop the leading token's contribution, then add the new trailing token
                        for (int i5 = 1; i5 < tokens.length - i2 + 1; i5++) {
                            // Adding the modulus before subtracting keeps the difference positive,
                            // because the subtracted term is reduced modulo the same value.
                            long shifted = ((((rollingHash + 1073807359) - ((((CommonUtils.wordHash(tokens[i5 - 1]) + 2147483647L) % 1073807359) * power) % 1073807359)) % 1073807359) * 16785407) % 1073807359;
                            rollingHash = (shifted + ((CommonUtils.wordHash(tokens[(i5 + i2) - 1]) + 2147483647L) % 1073807359)) % 1073807359;
                            Futures2.offerTopK(i3, rollingHash, Futures2.buildShingle(tokens, i5, i2), i2, priorityQueue);
                        }
                    }
                    i++;
                }
            } else {
                // PriorityQueue iteration is not sorted, so hashes are written in heap order, not
                // rank order.
                Iterator it2 = priorityQueue.iterator();
                while (it2.hasNext()) {
                    try {
                        output.base64Stream.write(this.hashEncoder.hash(((HashEntry) it2.next()).shingle));
                    } catch (IOException e) {
                        CommonUtils.logError("Error while writing hash to byteStream", e);
                        // On the first write failure the loop stops, and whatever was already
                        // written is returned.
                        break;
                    }
                }
                return output.toString();
            }
        }
    }
}
