package unnamed;

/**
 * A condition that can be tested.
 */
public interface Check {

    /**
     * Test a certain condition.
     *
     * @return Returns true if the test was successful. False otherwise.
     */
    boolean test();

    /**
     * A check that never passes.
     */
    final class Never implements Check {
        public static final Never INSTANCE = new Never();

        @Override
        public boolean test() {
            return false;
        }
    }
}
