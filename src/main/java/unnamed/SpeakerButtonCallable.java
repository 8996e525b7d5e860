/*
 * Decides which speaker toggle, if any, the notification shows. A non-empty inhibitor set
 * suppresses the button and logs the inhibitors. Otherwise, on the speaker, earpiece or
 * wired-headset route during an active, held or dialing call, it returns a speaker-off action when
 * the route is already speaker and a speaker-on action for the other two routes. Every other route
 * or call state gives an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

final class SpeakerButtonCallable implements Callable {
  private final ImmutableSet inhibitors;
  private final AudioModeProvider audioState;
  private final CallState callState;
  private final Context context;

  public SpeakerButtonCallable(
      ImmutableSet inhibitors,
      AudioModeProvider audioState,
      CallState callState,
      Context context) {
    this.inhibitors = inhibitors;
    this.audioState = audioState;
    this.callState = callState;
    this.context = context;
  }

  @Override
  public final Object call() {
    ImmutableSet inhibitors = this.inhibitors;
    AudioModeProvider audioState = this.audioState;
    CallState callState = this.callState;
    Context context = this.context;
    java.util.Optional optional;
    // Inhibitors are checked first, so they win even when the route and state would allow the
    // button.
    if (!inhibitors.isEmpty()) {
      LogBuilder logBuilder = (LogBuilder) BasicActionsLogging.LOGGER.atInfo();
      logBuilder.X(
              "com/android/dialer/incall/statusbarnotification/basicactions/BasicActionsProducerModule",
              "lambda$produceSpeakerButton$4",
              176, "BasicActionsProducerModule.java");
      // Each inhibitor is mapped through InhibitorNameFunction and the results are joined with
      // commas, so two inhibitors log as the same fixed name twice.
      logBuilder.log("inhibited by %s",
              inhibitors.stream().map(InhibitorNameFunction.INSTANCE).collect(Collectors.joining(",")));
      optional = Optional.empty();
    } else if ((audioState.getAudioRoute() == AudioRoute.ROUTE_SPEAKER
            || audioState.getAudioRoute() == AudioRoute.ROUTE_EARPIECE
            || audioState.getAudioRoute() == AudioRoute.ROUTE_WIRED_HEADSET)
            && (callState == CallState.ACTIVE
                || callState == CallState.HOLDING
                || callState == CallState.DIALING)) {
      NotificationBuilder builder;
      int resourceId;
      Icon createWithResource;

      // getAudioRoute() is read again here rather than cached. This branch only separates speaker
      // from earpiece and wired headset, which both get speaker-on.
      if (audioState.getAudioRoute() == AudioRoute.ROUTE_SPEAKER) {
        builder = NotificationBuilders.newBuilder();
        builder.setActionType(NotificationActionType.SPEAKER_OFF);
        builder.priority = 3;
        builder.setLabel(context.getString(2132018182));
        builder.setColor(Optional.empty());
        resourceId = 2131231160;
        createWithResource = Icon.createWithResource(context, resourceId);
        builder.setIcon(createWithResource);
        optional = Optional.of(builder.build());

      } else {
        builder = NotificationBuilders.newBuilder();
        builder.setActionType(NotificationActionType.SPEAKER_ON);
        builder.priority = 3;
        builder.setLabel(context.getString(2132018183));
        builder.setColor(Optional.empty());
        resourceId = 2131231172;
        createWithResource = Icon.createWithResource(context, resourceId);
        builder.setIcon(createWithResource);

        optional = Optional.of(builder.build());

      }
    } else {
      // Reached for any route outside the three listed, or for a ringing or other call state.
      optional = Optional.empty();
    }
    return optional;
  }
}
