package unnamed;

/** Stand-in for the outside snackbar's callback (BaseTransientBottomBar.BaseCallback). */
public class SnackbarCallback {
  /** Dismissed by a swipe, by the action, by timeout, by code, or by a following bar. */
  public static final int DISMISS_EVENT_SWIPE = 0;
  public static final int DISMISS_EVENT_ACTION = 1;
  public static final int DISMISS_EVENT_TIMEOUT = 2;
  public static final int DISMISS_EVENT_MANUAL = 3;
  public static final int DISMISS_EVENT_CONSECUTIVE = 4;

  /** The bar is shown. */
  public void onShown(Object bar) {}

  /** The bar is gone, for the given DISMISS_EVENT_ reason. */
  public void onDismissed(Object bar, int event) {}
}
