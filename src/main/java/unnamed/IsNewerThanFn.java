/*
 * Maps a retention state to a Boolean that is true only when its lastLookupTimestampMillis is
 * strictly greater than the stored time. Equal times give false.
 */
package unnamed;

public final class IsNewerThanFn
    implements Function {
  private final long timestampMillis;

  public IsNewerThanFn(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object apply(Object obj) {
    long millis = timestampMillis;
    CallerIdFeedbackRetentionState state = (CallerIdFeedbackRetentionState) obj;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    return state.lastLookupTimestampMillis > millis;
  }
}
