package unnamed;

public final class ResultCompletionConsumer2 implements rfc {
	public final LatestValueLiveData result;

	public ResultCompletionConsumer2(final LatestValueLiveData result) {
		this.result = result;
	}

	@Override
	public final void accept(final Object o) {
		final LatestValueLiveData result = this.result;
		final ffc subscription = (ffc) o;
		// the trailing 3 marks the two nulls as default arguments
		OutlineSupport.postResult(result, "$result", null, null, 3);
	}
}
