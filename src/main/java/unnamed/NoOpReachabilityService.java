/*
 * Implements DuoManager as a stub that reports nothing as reachable, active, enabled or supported.
 * Queries return false, an empty map, -1 or Optional.of(false), and lifecycle and cache methods do
 * nothing. Several methods still assert that they run on the main thread and that their arguments
 * are non-null, so callers must keep those rules even though no work is done.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.Optional;

/** No-op implementation of {@link DuoManager}. */
public final class NoOpReachabilityService implements DuoManager {

  @Override
  public boolean isReachableNumber(Context context, String number) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(context);

    return false;
  }

  @Override
  public ListenableFuture checkReachability(Context context, List accounts) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(context);
    Assert.isNotNull(accounts);

    // The future is already complete with an empty map, so any callback attached to it runs right
    // away and finds no entries.
    return Futures.immediateFuture(ImmutableMap.of());
  }

  @Override
  public void setAccount(String account) {}

  @Override
  public void refresh() {}

  @Override
  public void handleIncomingCall(Context context, Call call) {
    // Only the call is checked here; the context is not.
    EntryPoints.checkMainThread();
    Assert.isNotNull(call);
  }

  @Override
  public void initialize() {}

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public boolean isDuoReachable(Context context) {
    return false;
  }

  @Override
  public boolean isPhoneAccountSupported(PhoneAccountHandle phoneAccountHandle) {
    return false;
  }

  @Override
  public boolean isDuoNumber(String phoneNumber) {
    return false;
  }

  @Override
  public void logImpression(String phoneNumber, VisualElement element) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(phoneNumber);
  }

  @Override
  public void addStateListener(DuoStateListener listener) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(listener);
  }

  @Override
  public void removeStateListener(DuoStateListener listener) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(listener);
  }

  @Override
  public int getRegistrationState() {
    // The same -1 comes back from registration state, call state and status alike.
    return -1;
  }

  @Override
  public int getCallState() {
    return -1;
  }

  @Override
  public int getStatus() {
    return -1;
  }

  @Override
  public void shutdown() {}

  @Override
  public Optional findPhoneAccount(Context context, String number) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(context);
    // Returns a present Optional holding false rather than an empty one, so a caller that only
    // tests isPresent sees a value.
    return Optional.of(false);
  }

  @Override
  public void clearCache() {}
}
