package unnamed;

public final class IsNewerThanFn
    implements rvx {
  private final long timestampMillis;

  public IsNewerThanFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object a(Object obj) {
    long millis = timestampMillis;
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) obj;
    sgt logger = CallerIdFeedbackDatabase.LOGGER;
    return state.lastLookupTimestampMillis > millis;
  }
}
