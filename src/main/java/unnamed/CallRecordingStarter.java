package unnamed;

/**
 * Holds a presenter and a recording entry, and on request posts the recording-start UI update to
 * the activity's UI thread.
 */
public final class CallRecordingStarter {
  
  public final CallButtonPresenter presenter;
  
  public final RecordingEntry call;
  public CallRecordingStarter(CallButtonPresenter presenter, RecordingEntry call) {
    this.presenter = presenter;
    this.call = call;
 }
  public final void startRecording(boolean z) {
    CallButtonPresenter presenter = this.presenter;
    // Returns silently if the view, its fragment or its activity is gone, because the runnable
    // needs the activity to run on.
    if (presenter.view == null
        || presenter.view.getFragment() == null
        || presenter.view.getFragment().getActivity() == null) {
      return;
    }
    Fragment2 fragment = presenter.view.getFragment();
    fragment.getActivity().runOnUiThread(
            new ConditionalRecordingStartRunnable(this, fragment, z, this.call));
 }
}
