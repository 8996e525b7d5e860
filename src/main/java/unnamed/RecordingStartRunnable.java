package unnamed;

/**
 * UI-thread update after recording starts. Unless the activity is finishing, it marks recording
 * active, always clears the in-progress flag, disables the record button while muted and shows the
 * recording warning toast.
 */
public final class RecordingStartRunnable implements Runnable {
  
  private final CallRecordingStarter starter;
  
  private final Fragment2 fragment;
  
  private final RecordingEntry entry;
  
  public RecordingStartRunnable(
      CallRecordingStarter starter, Fragment2 fragment, RecordingEntry entry) {
    this.starter = starter;
    this.fragment = fragment;
    this.entry = entry;
  }
  
  @Override
  public final void run() {
    CallRecordingStarter starter = this.starter;
    Fragment2 fragment = this.fragment;
    RecordingEntry entry = this.entry;
    if (fragment.getActivity().isFinishing()) {
      return;
    }
    starter.presenter.view.setRecordingActive(true);
    // Cleared unconditionally, unlike ConditionalRecordingStartRunnable, which clears it only when
    // asked.
    starter.presenter.view.setRecordingInProgress(false);
    if (starter.presenter.getAudioState().isMuted()) {
      starter.presenter.view.setButtonEnabled(ButtonType.BUTTON_RECORD, false);
    }
    CallButtonPresenter.showToast(fragment, entry.getStringResources().context.getString(R.string.call_recording_warning));
 }
}
