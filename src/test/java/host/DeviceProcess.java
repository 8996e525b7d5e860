package host;

import unnamed.FlagContext;

/** What a device's process gives the app, and what ends with it, for the tests that start the app. */
final class DeviceProcess {

  private DeviceProcess() {}

  /** As on a device, where the runtime gives every process a default uncaught-exception handler. */
  static void installDefaultUncaughtExceptionHandler() {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
      Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }
  }

  /** Each start is a new process on a device: forget the flag context and the calls that the last start had. */
  static void end() {
    // Its windows go with it: their views leave the window, so no frame of theirs (a voicemail
    // still playing, a list still loading) is drawn in the next start.
    android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
    java.util.List<?> views = org.robolectric.util.ReflectionHelpers.getField(windows, "mViews");
    for (Object view : views.toArray()) {
      windows.removeView((android.view.View) view, true);
    }
    FlagContext.instance = null;
    FlagContext.flagRead = false;
    org.robolectric.util.ReflectionHelpers.setStaticField(
        unnamed.LocalBroadcasts.class, "instance", null);
    org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.CallList.class, "instance", null);
    unnamed.VoicemailPlaybackPresenter.instance = null;
  }

  /**
   * Starts a screen, closes it as the system does, and says whether the runtime can then free it:
   * on a device nothing of the app may keep a closed screen alive.
   */
  static boolean freedOnceClosed(
      java.util.concurrent.Callable<org.robolectric.android.controller.ActivityController<?>> start)
      throws Exception {
    org.robolectric.android.controller.ActivityController<?> controller = start.call();
    java.lang.ref.WeakReference<Object> screen =
        new java.lang.ref.WeakReference<>(controller.get());
    controller.pause().stop().destroy();
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    controller = null;
    for (int i = 0; i < 20 && screen.get() != null; i++) {
      System.gc();
    }
    return screen.get() == null;
  }
}
