package unnamed;

import android.app.Activity;

/**
 * Says whether the in-call fragment shows on the phone's cover display (CLI): the display of its
 * activity, as the Olson feature judges it. Without an activity it is not.
 */
final class MotoOlsonCliMapper implements java.util.function.Function<Object, Boolean> {
  private final InCallFragment2 fragment;

  MotoOlsonCliMapper(InCallFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public Boolean apply(Object motoOlson) {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      return false;
    }
    int displayId = activity.getWindowManager().getDefaultDisplay().getDisplayId();
    return ((MotoOlsonImpl) motoOlson).isOnCli(displayId);
  }
}
