package unnamed;

/**
 * Carries the future a successful result is written to.
 */
public final class ResultFutureHolder {
    public final ResultFuture settings;

    public ResultFutureHolder(ResultFuture resultFuture) {
        this.settings = resultFuture;
    }
}
