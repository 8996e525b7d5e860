package unnamed;

import java.util.function.Consumer;

/**
 * Stops the given recording entry and clears the view's in-progress flag, but only when the entry
 * is starting or recording; otherwise it does nothing.
 */
final class StopRecordingConsumer implements Consumer {
  
  private final CallButtonPresenter presenter;
  
  public StopRecordingConsumer(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void accept(Object entry) {
    CallButtonPresenter presenter = this.presenter;
    
    RecordingEntry entry2 = (RecordingEntry) entry;
    if (entry2.isStartingOrRecording()) {
      entry2.stopRecording();
      presenter.view.setRecordingInProgress(false);
    }
 }
}
