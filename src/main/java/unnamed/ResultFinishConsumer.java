package unnamed;

public final class ResultFinishConsumer implements rfc {
    public final be result;

    public ResultFinishConsumer(be latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    /**
     * Ignores the emitted value; it only posts a finished state to result.
     */
    @Override
    public final void accept(Object obj) {
        StringUtils2.postFinished(this.result, "$result", null, null, 3);
    }
}
