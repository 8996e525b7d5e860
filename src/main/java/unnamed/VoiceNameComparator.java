/*
 * Orders voices by voice ID using String's natural order, which is case-sensitive, with uppercase
 * letters sorting before lowercase.
 */
package unnamed;

import java.util.Comparator;

final class VoiceNameComparator implements Comparator<TtsVoice> {
  static final Comparator<TtsVoice> INSTANCE = new VoiceNameComparator();

  private VoiceNameComparator() {
  }

  @Override
  public final int compare(TtsVoice ttsVoice, TtsVoice ttsVoice1) {
    return ttsVoice.voiceId.compareTo(ttsVoice1.voiceId);
  }
}
