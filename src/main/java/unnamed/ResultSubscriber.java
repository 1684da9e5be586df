package unnamed;

public final class ResultSubscriber implements Consumer
{
    public final LatestValueLiveData result;

    public ResultSubscriber(final LatestValueLiveData result)
    {
        this.result = result;
    }

    /**
     * The received object is ignored, and every event posts the default value to the result.
     */
    @Override
    public final void accept(final Object obj)
    {
        StringUtils2.postDefaultValue(this.result, "$result", null, null, 3);
    }
}
