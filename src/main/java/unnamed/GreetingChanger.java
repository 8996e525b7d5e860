package unnamed;

import android.telecom.PhoneAccountHandle;

/** Reads and replaces the voicemail greeting of a phone account. */
public interface GreetingChanger {
  /** The account's greeting, or null when it cannot be had. */
  ListenableFuture fetchGreeting(PhoneAccountHandle phoneAccountHandle);

  ListenableFuture setGreeting(PhoneAccountHandle phoneAccountHandle, Greeting greeting);

  GreetingDetails getGreetingDetails(PhoneAccountHandle phoneAccountHandle);
}
