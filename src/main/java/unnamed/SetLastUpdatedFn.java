package unnamed;

final class SetLastUpdatedFn
    implements rvx {
  private final long timestampMillis;

  public SetLastUpdatedFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object a(Object obj) {
    long timestampUpdated = timestampMillis;
    tox arg = (CallerIdFeedbackRetentionState) obj;
    sgt logger = CallerIdFeedbackDatabase.LOGGER;
    tos builder = (tos) arg.I(5);
    builder.t(arg);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) builder.b;
    CallerIdFeedbackRetentionState defaultInst =
        CallerIdFeedbackRetentionState.DEFAULT_INSTANCE;
    int bitField0 = state.bitField0;
    state.bitField0 = 1 | bitField0;
    state.lastLookupTimestampMillis = timestampUpdated;
    return (CallerIdFeedbackRetentionState) builder.r();
  }
}
