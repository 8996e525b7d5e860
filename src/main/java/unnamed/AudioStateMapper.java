/*
 * Converts a DialerCall into the CallAttributes value that LegacyActiveCallSource compares and
 * broadcasts: the call key as id, the audio mode from getAudioMode, and the current global mute
 * flag. The single shared INSTANCE is used through Optional.map.
 */
package unnamed;

import java.util.function.Function;

final class AudioStateMapper implements Function {
  static final Function INSTANCE;

  static {
    INSTANCE = new AudioStateMapper();
  }

  private AudioStateMapper() {
  }

  @Override
  public final Object apply(Object input) {
    DialerCall call = (DialerCall) input;
    CallAttributesBuilder attributesBuilder = new CallAttributesBuilder();
    String callKey = call.callKey;
    if (callKey == null) {
      throw new NullPointerException("Null id");
    }
    attributesBuilder.callId = callKey;
    // getAudioMode fails its checkArgument when the call's carrier VoIP support is absent; update
    // only lets a call through when that value is present.
    AudioMode audioMode = LegacyActiveCallSource.getAudioMode(call);
    if (audioMode == null) {
      throw new NullPointerException("Null audioMode");
    }
    attributesBuilder.audioMode = audioMode;
    // Mute is read from the shared route holder rather than from the call, so toggling mute alone
    // changes the resulting attributes.
    attributesBuilder.muted = Boolean.valueOf(AudioRouteHolder.instance.audioState.isMuted());
    String missingProps = attributesBuilder.callId == null ? " id" : "";
    if (attributesBuilder.audioMode == null) {
      missingProps = String.valueOf(missingProps).concat(" audioMode");
    }
    if (attributesBuilder.muted == null) {
      missingProps = String.valueOf(missingProps).concat(" muted");
    }
    if (!missingProps.isEmpty()) {
      String str = String.valueOf(missingProps);
      throw new IllegalStateException(str.length() == 0 ? new String("Missing required properties:") : "Missing required properties:".concat(str));
    }
    return new CallAttributes(attributesBuilder.callId, attributesBuilder.audioMode, attributesBuilder.muted.booleanValue());
  }
}
