/*
 * Sets up the video FAB from injected providers. initFab2 installs a FabClickListener2 that reads
 * this object's public fields on each click. It then compares the value from iconTypeProvider.a()
 * with NONE and DUO to pick the icon: the Duo client supplies the resource for DUO, and a bundled
 * videocam drawable is used otherwise. A matching shown event is logged after the icon is set.
 * NONE is rejected with IllegalStateException, but only after the click listener has already been
 * set.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Sets up the icon and the click behavior of the video FAB. */
public final class VideoFabImpl {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabImpl");
  /**
   * These public fields are shared with FabClickListener2, which reads them on every click.
   */
  public final Context context;
  public final BindingProvider iconTypeProvider;
  public final BindingProvider activityEnabledProvider;
  public final DuoClientProvider duoClientProvider;
  public final ContactEventLogger contactEventLogger;

  public VideoFabImpl(
    Context context,
    BindingProvider iconTypeProvider,
    BindingProvider activityEnabledProvider,
    DuoClientProvider duoClientProvider,
    ContactEventLogger contactEventLogger) {
    this.context = context;
    this.iconTypeProvider = iconTypeProvider;
    this.activityEnabledProvider = activityEnabledProvider;
    this.duoClientProvider = duoClientProvider;
    this.contactEventLogger = contactEventLogger;
  }

  /** Sets the click listener and the Duo or video cam icon on the given button. */
  public final void initFab2(FloatingActionButton fab) {
    // The listener is set before the type check, so a NONE type throws with the listener already
    // installed.
    fab.setOnClickListener(new FabClickListener2(this));
    if (((String) iconTypeProvider.a()).equals("NONE")) {
      throw new IllegalStateException("icon type is set to NONE, initFab() should not be called when the feature is disabled");
    } else if (((String) iconTypeProvider.a()).equals("DUO")) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabImpl", "setFabIcon", 61, "VideoFabImpl.java");
      logApi.log("will show Duo icon");
      Context context = this.context;
      DuoClientStub duoClientStub = (DuoClientStub) duoClientProvider.get();
      IconRequestModel iconRequestModel = new IconRequestModel();
      // Size 2 and style 1 are passed to the Duo client, and the resource id it returns is loaded
      // through this object's context.
      iconRequestModel.size = 2;
      iconRequestModel.style = 1;
      fab.setImageDrawable(
        context.getDrawable(
          duoClientStub.getIconResId(iconRequestModel)));
      // The event is logged only after the drawable is set; if loading the drawable throws,
      // nothing is logged.
      contactEventLogger.logPrimaryEvent(DialerEventType.VIDEO_FAB_SHOWN_WITH_DUO_ICON);
    } else {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabImpl", "setFabIcon", 75, "VideoFabImpl.java");
      logApi.log("will show video cam icon");
      fab.setImageDrawable(context.getDrawable(R.drawable.quantum_ic_videocam_vd_theme_24));
      contactEventLogger.logPrimaryEvent(DialerEventType.VIDEO_FAB_SHOWN_WITH_VIDEOCAM_ICON);
    }
  }
}
