/*
 * Handles clicks on the video FAB. It first logs which icon variant was clicked. When the activity
 * flag from its provider is true, it starts VideoFabActivity. Otherwise it asks the Duo client to
 * start a video call tagged with the visual element that matches the icon. A DuoKitException from
 * that launch is logged at severe level with its cause and is not rethrown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.android.dialer.videofab.impl.VideoFabActivity;

final class FabClickListener2 implements View.OnClickListener {
  private final VideoFabImpl videoFab;

  public FabClickListener2(VideoFabImpl videoFab) {
    this.videoFab = videoFab;
  }

  @Override
  public final void onClick(View view) {
    VideoFabImpl videoFab = this.videoFab;
    // Any icon type other than DUO, NONE included, is counted as a videocam click.
    if (((String) videoFab.iconTypeProvider.get()).equals("DUO")) {
      videoFab.contactEventLogger.logPrimaryEvent(DialerEventType.VIDEO_FAB_CLICKED_WITH_DUO_ICON);
    } else {
      videoFab.contactEventLogger.logPrimaryEvent(DialerEventType.VIDEO_FAB_CLICKED_WITH_VIDEOCAM_ICON);
    }
    if (((Boolean) videoFab.activityEnabledProvider.get()).booleanValue()) {
      LogBuilder logApi = (LogBuilder) VideoFabImpl.LOGGER.atInfo();
      logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabImpl", "onFabClicked", 95, "VideoFabImpl.java");
      logApi.log("starting VideoFabActivity");
      videoFab.context.startActivity(
        new Intent(videoFab.context, VideoFabActivity.class)
        .setFlags(268435456));
      // Returning here keeps the Duo path from also running after the activity starts.
      return;
    }
    LogBuilder logApi = (LogBuilder) VideoFabImpl.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabImpl", "onFabClicked", 102, "VideoFabImpl.java");
    logApi.log("opening Duo");
    try {
      // The icon type is read from the provider again, separately from the logging check above.
      VisualElement duoElement = ((String) videoFab.iconTypeProvider.get()).equals("DUO")
        ? VisualElement.VIDEO_FAB_DUO_ICON : VisualElement.VIDEO_FAB_VIDEOCAM_ICON;
      String elementName = duoElement.elementName;
      DuoClientStub duoClient = (DuoClientStub) videoFab.duoClientProvider.get();
      DuoCallRequest request = new DuoCallRequest();
      request.video = true;
      request.elementName = elementName;
      duoClient.launchCall(request);
    } catch (DuoKitException e) {
      LogBuilder errorLogApi = (LogBuilder) VideoFabImpl.LOGGER.atSevere();
      errorLogApi.withCause(e);
      errorLogApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabImpl", "onFabClicked", 118, "VideoFabImpl.java");
      errorLogApi.log("DuoKit failed to launch.");
    }
  }
}
