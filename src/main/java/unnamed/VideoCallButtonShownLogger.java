/*
 * A Runnable that records, through the presenter's event logger, that the video call button was
 * shown in search.
 */
package unnamed;

final class VideoCallButtonShownLogger implements Runnable {

  private final ExpandedSheetPresenter presenter;

  public VideoCallButtonShownLogger(ExpandedSheetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.eventLogger.log(DialerEventType.VIDEO_CALL_BUTTON_SHOWN_IN_SEARCH);
  }
}
