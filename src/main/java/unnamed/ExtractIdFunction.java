/*
 * Maps a VoicemailEntry to the startMillis of its detail row, reading the default RealtimeRow
 * instead of failing when detail is null.
 */
package unnamed;

import java.util.function.Function;

final class ExtractIdFunction implements Function {
  static final Function INSTANCE = new ExtractIdFunction();

  private ExtractIdFunction() {
  }

  @Override
  public final Object apply(Object input) {
    VoicemailEntry realtimeRow = (VoicemailEntry) input;
    return (realtimeRow.detail == null ? RealtimeRow.DEFAULT_INSTANCE : realtimeRow.detail).startMillis;
  }
}
