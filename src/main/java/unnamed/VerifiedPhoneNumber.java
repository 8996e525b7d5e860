package unnamed;

import android.os.Bundle;

/**
 * A phone number of the device that the verification service vouched for: its token, kept as
 * {@link #number}, and the extras the service sent with it (such as "id_token").
 */
public final class VerifiedPhoneNumber {
  public final String number;
  public final Bundle extras;

  public VerifiedPhoneNumber(String number, Bundle extras) {
    this.number = number;
    this.extras = extras;
  }
}
