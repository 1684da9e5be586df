package unnamed;

/**
 * Action that may fail with {@link ErrorInfo2}.
 */
public interface ErrorableAction {

    /**
     * Perform an action
     *
     * @throws ErrorInfo2 if the action is not completed
     */
    void perform(int index, Object element) throws ErrorInfo2;
}
