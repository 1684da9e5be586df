/*
 * Exposes a SourceInfo; the shared NO_SOURCE instance returns SourceInfo.EMPTY and prints as
 * NO_SOURCE.
 */
package unnamed;

public interface SourceHolder {

    SourceHolder NO_SOURCE = new SourceHolder() {

        @Override
        public SourceInfo getSource() {
            return SourceInfo.EMPTY;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    SourceInfo getSource();
}
