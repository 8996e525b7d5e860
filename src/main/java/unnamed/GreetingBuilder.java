/*
 * Collects a greeting's fields through public fields and setters, then build makes an immutable
 * Greeting from them, filling in the creation time from the wall clock when none was set.
 */
package unnamed;

import android.net.Uri;
import android.telecom.PhoneAccountHandle;

/** Builds a {@link Greeting}; its creation time is when build is called unless set. */
public final class GreetingBuilder {
  /**
   * Starts empty, so a builder that is never given audio still builds a greeting with an empty
   * list rather than null.
   */
  public ImmutableList audioData = ImmutableList.of();
  public Uri uri;
  private long duration;
  private PhoneAccountHandle phoneAccountHandle;
  private long timeMillis = -1;

  public final void setDuration(long duration) {
    this.duration = duration;
  }

  public final void setPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
    this.phoneAccountHandle = phoneAccountHandle;
  }

  public final void setTimeMillis(long timeMillis) {
    this.timeMillis = timeMillis;
  }

  public final Greeting build() {
    // A time of 0 counts as set and is kept; only a negative one, such as the -1 default, falls
    // back to now.
    long time = this.timeMillis >= 0 ? this.timeMillis : System.currentTimeMillis();
    return new Greeting(this.audioData, this.duration, this.phoneAccountHandle, this.uri, time);
  }
}
