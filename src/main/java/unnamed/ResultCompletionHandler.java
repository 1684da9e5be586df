package unnamed;

/**
 * Ignores the emitted value and posts the default result to the captured LiveData.
 */
public final class ResultCompletionHandler implements ValueConsumer {
        public final LatestValueLiveData result;

        @Override
        public final void accept(Object obj) {
                StringUtils2.postResultDefault(this.result, "$result", null, null, 3);
        }

        public ResultCompletionHandler(LatestValueLiveData result) {
                this.result = result;
        }
}
