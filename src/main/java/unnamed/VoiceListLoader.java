/*
 * Stores the loaded voice client on the selector, then rebuilds its voice list from the client's
 * files. It keeps only voices whose id is in the locale set and sorts them by id, descending.
 */
package unnamed;

import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class VoiceListLoader implements Function {
  private final CallScreenVoiceSelectorPreferenceCompat fragment;

  public VoiceListLoader(CallScreenVoiceSelectorPreferenceCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object obj) {
    CallScreenVoiceSelectorPreferenceCompat fragment = this.fragment;
    List list;
    // Later steps such as VoiceSettingsRefresher read voiceSettings, so this assignment must come
    // first.
    fragment.voiceSettings = (CallAvatarClient) obj;
    list = fragment.voiceSettings.getFiles();
    ImmutableSet voiceIds = CallScreenVoiceSelectorPreferenceCompat.getVoicesForLocale(fragment.context);
    fragment.voices = new ArrayList<>();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      TtsVoice voice = (TtsVoice) list.get(i);
      if (voiceIds.contains(voice.voiceId)) {
        fragment.voices.add(voice);
      }
    }
    // The comparison is reversed, so ids b, a, c end up as c, b, a. The step returns null because
    // it produces no value.
    fragment.voices = (List) fragment.voices.stream().sorted(Comparator.comparing(VoiceIdExtractor.INSTANCE).reversed()).collect(Collectors.toList());
    return null;
  }
}
