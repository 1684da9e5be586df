package unnamed;

public final class ResultCompleter4 implements mfc {
    public final be result;

    public ResultCompleter4(be result) {
        this.result = result;
    }

    @Override
    public final void run() {
        be result = this.result;
        Intrinsics.e(result, "$result");
        result.k(new Result.Success(new Object(), null, 2));
    }
}
