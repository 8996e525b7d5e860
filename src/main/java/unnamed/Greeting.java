package unnamed;

import android.net.Uri;
import android.telecom.PhoneAccountHandle;

/**
 * A voicemail greeting: its audio, how long it plays, the account it belongs to, and once saved,
 * where its local copy is and when it was made.
 */
public final class Greeting {
  public final ImmutableList audioData;
  /** The playing time, in milliseconds. */
  public final long duration;
  public final PhoneAccountHandle phoneAccountHandle;
  /** The local copy of the audio; null until the greeting is saved on the device. */
  public final Uri uri;
  public final long timeMillis;

  Greeting(
      ImmutableList audioData,
      long duration,
      PhoneAccountHandle phoneAccountHandle,
      Uri uri,
      long timeMillis) {
    this.audioData = audioData;
    this.duration = duration;
    this.phoneAccountHandle = phoneAccountHandle;
    this.uri = uri;
    this.timeMillis = timeMillis;
  }

  public static GreetingBuilder builder() {
    return new GreetingBuilder();
  }
}
