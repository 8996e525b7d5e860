/*
 * Async step that ignores its Void input and asks the selector's voice client to stopAudioFile for
 * the peer's default contact name. voiceSettings must already be assigned, as VoiceListLoader
 * does.
 */
package unnamed;

import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;

public final class VoiceSettingsRefresher implements AsyncFunction {
  private final CallScreenVoiceSelectorPreferenceCompat fragment;

  public VoiceSettingsRefresher(CallScreenVoiceSelectorPreferenceCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CallScreenVoiceSelectorPreferenceCompat fragment = this.fragment;
    Void unused = (Void) obj;
    return fragment.voiceSettings.stopAudioFile(fragment.peer.getDefaultContactName());
  }
}
