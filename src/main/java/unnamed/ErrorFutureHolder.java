package unnamed;

/**
 * Carries the future a failure is written to.
 */
public final class ErrorFutureHolder {
    public final ResultFuture settings;

    public ErrorFutureHolder(ResultFuture resultFuture) {
        this.settings = resultFuture;
    }
}
