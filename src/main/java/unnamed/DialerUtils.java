/*
 * Static helpers that remap small index codes and name anchors. They also fetch the contact
 * request manager, build flip-to-silence and flip-to-shush state futures, read IMS call extras,
 * convert dp to px, and store or find a NavController through view tags, walking up parents. The
 * class also extends RecyclerView.OnScrollListener with empty callbacks, so an instance ignores
 * scroll events.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class DialerUtils extends RecyclerView.OnScrollListener {

  /** Maps 0, 1 and 2 to 1, 2 and 3; any other value to 0. */
  public static int remapIndex(int originalIndex) {
    switch (originalIndex) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 0;
    }
  }

  public static ContactRequestManager getGlideRequests(Context context) {
    // The result of Glide.d is cast, so anything other than a ContactRequestManager throws
    // ClassCastException here.
    return (ContactRequestManager) Glide.d(context);
  }

  public static ListenableFuture provideFlipToSilenceEnabledState(
      FlipToSilenceEnabledFn flipToSilenceEnabledFn,
      SettingsProtoStore settingsProtoStore) {

    // With the flag off, the future is already done with value 0 and the store is never read.
    if (!flipToSilenceEnabledFn.isEnabled()) {
      return Futures.immediateFuture(StateFactory.create("STATE_FLIP_TO_SILENCE_ENABLED",  0));
    }
    ListenableFuture future = settingsProtoStore.readFlipToSilence();
    // Otherwise the stored setting is mapped by FlipToSilenceEnabledFunction on whichever thread
    // completes the read.
    return FutureTransforms.transform(
        future, FlipToSilenceEnabledFunction.instance, DirectExecutor.INSTANCE);
  }

  public static ListenableFuture provideFlipToSilenceAvailableState(
      FlipToSilenceEnabledFn flipToSilenceEnabledFn,
      Context context) {

    // The value is 1 only when the flag is on and the wellbeing app is absent; for example, flag
    // on with wellbeing installed gives 0. It is computed synchronously and logged, then wrapped
    // in a future that is already done.
    boolean shouldShow = flipToSilenceEnabledFn.isEnabled() && !FlipToShushSettings.isWellbeingInstalled(context);
    FlipToSilenceModule.LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/dialer/fliptosilence/impl/FlipToSilenceModule",
            "lambda$provideFlipToSilenceAvailableState$4", 113, "FlipToSilenceModule.java")
        .log("Added growthkit STATE_FLIP_TO_SILENCE_AVAILABLE=%s", shouldShow);
    return Futures.immediateFuture(
        StateFactory.create("STATE_FLIP_TO_SILENCE_AVAILABLE", shouldShow ? 1 : 0));
  }

  public static ListenableFuture provideFlipToShushEnabledState(
      FlipToSilenceEnabledFn flipToSilenceEnabledFn,
      FlipToShushSettings flipToShushSettings) {

    // Same pattern as the silence state: flag off short-circuits to 0 without querying the
    // settings.
    if (!flipToSilenceEnabledFn.isEnabled()) {
      return Futures.immediateFuture(
          StateFactory.create("STATE_FLIP_TO_SHUSH_ENABLED",  0));
    }
    ListenableFuture settingsFuture =
        flipToShushSettings.isEnabledAsync();
    return FutureTransforms.transform(
        settingsFuture,
        FlipToShushEnabledFunction.instance,
        DirectExecutor.INSTANCE);
  }

  public static ListenableFuture provideFlipToShushAvailableState(
      FlipToSilenceEnabledFn flipToSilenceEnabledFn,
      BindingProvider isAccelerometerAvailable,
      Context context) {

    // All three must hold, and the wellbeing check is the reverse of the silence check. With flag
    // and accelerometer both true, exactly one of the two available states is 1. The accelerometer
    // value is only read when the flag is on, and it is unboxed, so it must not be null.
    boolean shouldShow = flipToSilenceEnabledFn.isEnabled() && (Boolean) isAccelerometerAvailable.a()
        && FlipToShushSettings.isWellbeingInstalled(context);
    FlipToSilenceModule.LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/dialer/fliptosilence/impl/FlipToSilenceModule",
            "lambda$provideFlipToShushAvailableState$5", 133, "FlipToSilenceModule.java")
        .log("Added growthkit STATE_FLIP_TO_SHUSH_AVAILABLE=%s", shouldShow);
    return Futures.immediateFuture(
        StateFactory.create("STATE_FLIP_TO_SHUSH_AVAILABLE", shouldShow ? 1 : 0));
  }

  public static String getCallId(Intent intent) {
    // The intent must carry a call_info_bundle extra; a bundle without the id key yields an empty
    // string.
    return intent.getBundleExtra("call_info_bundle").getString("com.google.android.ims.client_call_id", "");
  }

  public static String getCallerSource(Bundle b) {
    // A missing bundle gives null, while a bundle without the key gives an empty string.
    if (b == null) {
      return null;
    }
    return b.getString("com.google.android.ims.caller_source", "");
  }

  public static void setHostTag(View view, amj tag) {
    view.setTag(R.id.view_host_tag, tag);
  }

  /**
   * Returns the controller found by {@link #findNavController(View)}, or throws an {@link
   * IllegalStateException} if there is none.
   */
  public static NavController requireNavController(View targetView) {
    NavController navController = findNavController(targetView);
    if (navController != null) {
      return navController;
    }
    throw new IllegalStateException("View " + targetView + " does not have a NavController set");
  }

  /** Stores the controller in the {@code R.id.nav_controller_host} tag of the view. */
  public static void setNavController(View targetView, NavController navController) {
    targetView.setTag(R.id.nav_controller_host, navController);
  }

  /**
   * Looks for the controller in the {@code R.id.nav_controller_host} tag of the view, then of each
   * of its parent views. The tag may hold the controller or a weak reference to it.
   *
   * @return the controller, or {@code null} if none was found.
   */
  public static NavController findNavController(View targetView) {
    do {
      if (targetView == null) {
        return null;
      }
      Object tag = targetView.getTag(R.id.nav_controller_host);
      NavController navController = null;
      // A WeakReference whose controller has been collected reads as null, so the search moves on
      // to the parent as if no tag were set.
      if (tag instanceof WeakReference) {
        navController = (NavController) ((WeakReference) tag).get();
      } else if (tag instanceof NavController) {
        navController = (NavController) tag;
      }
      if (navController != null) {
        return navController;
      }
      ViewParent parent = targetView.getParent();
      // Stops at the root, whose parent is a ViewParent but not a View.
      if (!(parent instanceof View)) {
        break;
      }
      targetView = (View) parent;
    } while (targetView != null);
    return null;
  }

  public static String getAnchorName(int i) {
    // Values 2 through 8 have names; every other value, including 0, 1 and 9, falls through to
    // CENTER_Y.
    switch (i) {
      case 2:
        return "LEFT";
      case 3:
        return "TOP";
      case 4:
        return "RIGHT";
      case 5:
        return "BOTTOM";
      case 6:
        return "BASELINE";
      case 7:
        return "CENTER";
      case 8:
        return "CENTER_X";
      default:
        return "CENTER_Y";
    }
  }

  /** The number of pixels that dp density-independent pixels take on this device. */
  public static float dpToPx(Context context, float dp) {
    // No rounding: 16 dp at density 2.0 gives 32.0, and at 1.5 gives 24.0.
    return dp * context.getResources().getDisplayMetrics().density;
  }

  /**
   * Both scroll callbacks are empty.
   */
  public void onScrolled(RecyclerView view, int type, int cntrOidOffsetpx) {
  }
  public void onScrollStateChanged(RecyclerView view, int motionEventState) {
  }
}
