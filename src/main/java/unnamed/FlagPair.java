/*
 * Two int flag words: combine ORs them; clearFlag(1) zeroes the second, and any other argument
 * zeroes the first.
 */
package unnamed;

public class FlagPair {
    public int firstFlags;
    public int secondFlags;

    public int combine() {
        return firstFlags | secondFlags;
    }

    public void clearFlag(int flag) {
        if (flag == 1){
            secondFlags = 0;
        } else {
            firstFlags = 0;
        }
    }
}
