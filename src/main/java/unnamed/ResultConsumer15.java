package unnamed;

public final class ResultConsumer15 implements rfc {

    public final ArrayList2 result;


    @Override
    public final void accept(Object value) {
        ArrayList2 stringBuilder = this.result;
        ffc item = (ffc) value;
        // Writes one report into the shared result list for each accepted value.
        StringUtils2.report(stringBuilder, "$result", null, null, 3);
    }

    public ResultConsumer15(ArrayList2 result) {
        this.result = result;
    }
}
