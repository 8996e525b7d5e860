package unnamed;

/**
 * UI-thread step of starting a call recording. Unless the activity is finishing, it marks
 * recording active, clears the in-progress flag if asked, disables the record button while audio
 * is muted and shows the recording warning toast.
 */
final class ConditionalRecordingStartRunnable implements Runnable {
  
  private final CallRecordingStarter starter;
  
  private final Fragment2 fragment;
  
  private final boolean resetInProgress;
  
  private final RecordingEntry entry;
  
  public ConditionalRecordingStartRunnable(
      CallRecordingStarter starter, Fragment2 fragment, boolean resetInProgress, RecordingEntry entry) {
    this.starter = starter;
    this.fragment = fragment;
    this.resetInProgress = resetInProgress;
    this.entry = entry;
  }
  
  @Override
  public final void run() {
    CallRecordingStarter starter = this.starter;
    Fragment2 fragment = this.fragment;
    boolean resetInProgress = this.resetInProgress;
    RecordingEntry entry = this.entry;
    
    // Skips every update, the toast included, once the activity is finishing.
    if (fragment.getActivity().isFinishing()) {
      return;
    }
    starter.presenter.view.setRecordingActive(true);
    // Only when the flag passed to CallRecordingStarter.startRecording is true; otherwise the
    // in-progress state is left as it is.
    if (resetInProgress) {
      starter.presenter.view.setRecordingInProgress(false);
    }
    if (starter.presenter.getAudioState().isMuted()) {
      starter.presenter.view.setButtonEnabled(ButtonType.BUTTON_RECORD, false);
    }
    CallButtonPresenter.showToast(fragment, entry.getStringResources().context.getString(R.string.call_recording_warning));
 }
}
