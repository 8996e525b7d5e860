/*
 * A Runnable that logs the VIDEO_CALL_BUTTON_SHOWN_IN_SEARCH event through the presenter's event
 * logger each time it runs.
 */
package unnamed;

final class VideoCallButtonShownReporter implements Runnable {

  private final ExpandedSheetPresenter presenter;

  public VideoCallButtonShownReporter(ExpandedSheetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.eventLogger.log(DialerEventType.VIDEO_CALL_BUTTON_SHOWN_IN_SEARCH);
  }
}
