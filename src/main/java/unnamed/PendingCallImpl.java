/*
 * Holds the shared state of a pending call in atomic fields: a pending flag, a CalleeIdMessage, a
 * number and an optional extra string. It also keeps the context, CallManager and Clock. The
 * fields are public so other code can swap values across threads. This class itself only reads
 * pending and state.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingCallImpl {

  /**
   * Starts false, so isPending reports no pending call until something sets it.
   */
  public final AtomicBoolean pending = new AtomicBoolean();
  public final AtomicReference<CalleeIdMessage> state =
      new AtomicReference<>(CalleeIdMessage.DEFAULT_INSTANCE);
  /**
   * Starts as an empty string, and optionalExtra starts as Optional.empty(), so neither is null
   * before anything is set.
   */
  public final AtomicReference<String> number = new AtomicReference<>("");
  public final AtomicReference<Optional<String>> optionalExtra =
      new AtomicReference<>(Optional.empty());

  public final Context context;
  public final CallManager callManager;
  public final Clock clock;

  public PendingCallImpl(Context context, CallManager callManager, Clock clock) {
    this.context = context;
    this.callManager = callManager;
    this.clock = clock;
  }

  public final boolean isPending() {
    return pending.get();
  }

  public final CalleeIdMessage getState() {
    return state.get();
  }

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/pendingcall/impl/PendingCallImpl");
}
