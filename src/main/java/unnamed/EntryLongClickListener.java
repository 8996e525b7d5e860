/*
 * Long-press listener for a voicemail card. It sends a SelectEntryEvent with the row's startMillis
 * through the event bus.
 */
package unnamed;

import android.view.View;

final class EntryLongClickListener implements View.OnLongClickListener {
  private final RealtimeRow entry;

  public EntryLongClickListener(RealtimeRow entry) {
    this.entry = entry;
  }

  @Override
  public final boolean onLongClick(View view) {
    SelectEntryEvent event = new SelectEntryEvent(this.entry.startMillis);
    EventBus.sendEvent(event, view);
    // Returning true consumes the long press, so no click follows it.
    return true;
  }
}
