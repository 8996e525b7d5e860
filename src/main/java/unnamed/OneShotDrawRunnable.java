package unnamed;

/** Removes a {@link OneShotDrawListener} from its view's tree observer. */
final class OneShotDrawRunnable implements Runnable {

  private final OneShotDrawListener listener;

  public OneShotDrawRunnable(OneShotDrawListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.view.getViewTreeObserver().removeOnDrawListener(listener);
  }
}
