/*
 * Returns a rebuilt retention state whose lastLookupTimestampMillis is the stored time and whose
 * bit 1 of bitField0 is set. The other fields are as merged from the input.
 */
package unnamed;

final class SetLastDeletedFn
    implements Function {
  private final long timestampMillis;

  public SetLastDeletedFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object apply(Object obj) {
    long ts = timestampMillis;
    Codec arg = (CallerIdFeedbackRetentionState) obj;
    MessageBuilder builder = (MessageBuilder) arg.dynamicMethod(5);
    builder.mergeFrom(arg);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) builder.b;
    CallerIdFeedbackRetentionState defaultInstance =
        CallerIdFeedbackRetentionState.DEFAULT_INSTANCE;
    int bitField0 = state.bitField0;
    // Bit 1 is ORed in, so any other bits already set in bitField0 are kept.
    state.bitField0 = 1 | bitField0;
    state.lastLookupTimestampMillis = ts;
    return (CallerIdFeedbackRetentionState) builder.build();
  }
}
