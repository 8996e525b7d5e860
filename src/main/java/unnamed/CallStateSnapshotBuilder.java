/*
 * Mutable holder that CallEventDriver.updateState fills and null-checks before copying its fields
 * into a CallStateSnapshot.
 */
package unnamed;

import android.telecom.DisconnectCause;

final class CallStateSnapshotBuilder {
  public CallState telecomState;
  public InterceptionMode interceptionMode;
  public DisconnectCause disconnectCause;

  public CallStateSnapshotBuilder() {}
}
