package unnamed;

/**
 * Ignores the accepted value; each call acts on result alone.
 */
public final class ResultConsumer9 implements rfc {
    public final LatestValueLiveData result;

    public ResultConsumer9(LatestValueLiveData result) {
        super();
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        StringUtils2.invokeDefault(this.result, "$result", null, null, 3);
    }
}
