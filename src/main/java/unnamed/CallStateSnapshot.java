/*
 * Value type carrying the Telecom state, interception mode and disconnect cause that
 * CallEventDriver.updateState read from the call. The state classes consult it to pick their next
 * state, and StateUpdateTask reuses one snapshot for a whole chain of moves.
 */
package unnamed;

import android.telecom.DisconnectCause;

final class CallStateSnapshot {
  public CallState telecomState;
  public InterceptionMode interceptionMode;
  public DisconnectCause disconnectCause;

  /**
   * Leaves every field null; such a snapshot throws from hashCode and from equals against another
   * snapshot.
   */
  public CallStateSnapshot() {}

  public CallStateSnapshot(
      CallState telecomState, InterceptionMode interceptionMode, DisconnectCause disconnectCause) {
    this.telecomState = telecomState;
    this.interceptionMode = interceptionMode;
    this.disconnectCause = disconnectCause;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallStateSnapshot) {
      CallStateSnapshot that = (CallStateSnapshot) o;
      // The fields' own equals is called, so a null telecomState or interceptionMode here throws
      // NullPointerException; only the cause may be null.
      if (telecomState.equals(that.telecomState) && interceptionMode.equals(that.interceptionMode)) {
        DisconnectCause cause = this.disconnectCause;
        DisconnectCause otherCause = that.disconnectCause;
        if (cause == null ? otherCause == null : cause.equals(otherCause)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is folded in with XOR and multiplication by 1000003, and a null cause
    // contributes 0.
    int h = ((telecomState.hashCode() ^ 1000003) * 1000003 ^ interceptionMode.hashCode()) * 1000003;
    DisconnectCause cause = this.disconnectCause;
    return h ^ (cause == null ? 0 : cause.hashCode());
  }

  @Override
  public String toString() {
    return "CallStateSnapshot{telecomState=" + telecomState
        + ", interceptionMode=" + interceptionMode
        + ", disconnectCause=" + disconnectCause + "}";
  }
}
