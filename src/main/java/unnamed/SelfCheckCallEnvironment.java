/*
 * Bundles what the self-check call code shares: the application context, a scheduled executor, the
 * TelecomManager looked up from that context, and the logger that CallStateListener2 writes to.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;

public final class SelfCheckCallEnvironment {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/selfcheck/SelfCheckCallManager");


  /** TelecomManager instance */
  public final TelecomManager telecomManager;

  /** The context */
  public final Context context;

  public final ListeningScheduledExecutorService executor;

  public SelfCheckCallEnvironment(
      Context appContext, ListeningScheduledExecutorService executorSvc) {
    context = appContext;
    executor = executorSvc;
    telecomManager = context.getSystemService(TelecomManager.class);
  }
}
