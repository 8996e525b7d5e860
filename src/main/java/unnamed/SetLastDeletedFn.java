package unnamed;

final class SetLastDeletedFn
    implements rvx {
  private final long timestampMillis;

  public SetLastDeletedFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object a(Object obj) {
    long ts = timestampMillis;
    tox arg = (CallerIdFeedbackRetentionState) obj;
    tos builder = (tos) arg.I(5);
    builder.t(arg);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) builder.b;
    CallerIdFeedbackRetentionState defaultInstance =
        CallerIdFeedbackRetentionState.DEFAULT_INSTANCE;
    int bitField0 = state.bitField0;
    state.bitField0 = 1 | bitField0;
    state.lastLookupTimestampMillis = ts;
    return (CallerIdFeedbackRetentionState) builder.r();
  }
}
