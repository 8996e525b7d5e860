package unnamed;

import com.google.android.gms.telephonyspam.SpamLookupResult;

/** The spam service's answer for one number: its spam, spoof, STIR/SHAKEN and patronus statuses. */
public final class GcoreSpamLookupResult {
  private final SpamLookupResult result;

  public GcoreSpamLookupResult(SpamLookupResult result) {
    this.result = result;
  }

  public final int getSpamStatus() {
    return this.result.getSpamStatus();
  }

  public final int getSpoofStatus() {
    return this.result.getSpoofStatus();
  }

  public final int getStirShakenStatus() {
    return this.result.getStirShakenStatus();
  }

  public final int getPatronusStatus() {
    return this.result.getPatronusStatus();
  }
}
