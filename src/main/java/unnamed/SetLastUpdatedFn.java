/*
 * Merges a retention state into a builder, sets its lastLookupTimestampMillis to the stored time,
 * marks bit 1 of bitField0 and returns the rebuilt state.
 */
package unnamed;

final class SetLastUpdatedFn
    implements Function {
  private final long timestampMillis;

  public SetLastUpdatedFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object apply(Object obj) {
    long timestampUpdated = timestampMillis;
    Codec arg = (CallerIdFeedbackRetentionState) obj;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    MessageBuilder builder = (MessageBuilder) arg.dynamicMethod(5);
    builder.mergeFrom(arg);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) builder.b;
    CallerIdFeedbackRetentionState defaultInst =
        CallerIdFeedbackRetentionState.DEFAULT_INSTANCE;
    int bitField0 = state.bitField0;
    state.bitField0 = 1 | bitField0;
    // The previous value is replaced outright, so an earlier time passed here moves the stored
    // time backwards.
    state.lastLookupTimestampMillis = timestampUpdated;
    return (CallerIdFeedbackRetentionState) builder.build();
  }
}
