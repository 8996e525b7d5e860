/*
 * Tests one subscription phone account against the carrier checks of a WifiCallingEnabledFn, using
 * the SIM operator from that account's TelephonyManager.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.function.Predicate;

final class UnsupportedSimPredicate implements Predicate {

  private final WifiCallingEnabledFn enabler;

  public UnsupportedSimPredicate(WifiCallingEnabledFn enabler) {
    this.enabler = enabler;
  }

  @Override
  public final boolean test(Object o) {
    WifiCallingEnabledFn enabler = this.enabler;
    PhoneAccountHandle handle = (PhoneAccountHandle) o;
    String simOperator =
        CarrierConfigLoader.getTelephonyManager(enabler.context, handle).getSimOperator();
    boolean allowlistEnabled = (Boolean) enabler.carrierAllowlistEnabled.a();
    // Returns true only when no enabled check flags the operator. With the allowlist flag on,
    // isSpamNumber must be false. With each denylist flag on, the operator must be absent from
    // that list's payload. Example: with all three flags off the result is true.
    return !(allowlistEnabled
            && enabler.carrierConfigs.isSpamNumber(simOperator))
            && (!((Boolean) enabler.carrierDenylistEnabled.a()).booleanValue()
            || !enabler.carrierConfigs.revelioSupplier.a().payload.contains(simOperator))
            && (!((Boolean) enabler.carrierFallbackDenylistEnabled.a()).booleanValue()
            || !enabler.carrierConfigs.callLogSupplier.a().payload.contains(simOperator));
  }
}
