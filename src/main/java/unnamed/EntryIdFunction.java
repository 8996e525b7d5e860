package unnamed;

import java.util.function.Function;

/** The id of a voicemail entry: the start time of its row (the default row's when it has none). */
final class EntryIdFunction implements Function<Object, Long> {
  static final EntryIdFunction INSTANCE = new EntryIdFunction();

  private EntryIdFunction() {}

  @Override
  public Long apply(Object entry) {
    RealtimeRow detail = ((VoicemailEntry) entry).detail;
    return (detail == null ? RealtimeRow.DEFAULT_INSTANCE : detail).startMillis;
  }
}
