/*
 * Bundles the call controller, event logger and audio route controller that the status bar actions
 * use. It also keeps a private Context, used only by startCallScreen to launch the in-call
 * activity intent.
 */
package unnamed;

import android.content.Context;

public final class InCallActionContext {

  public final CallController callManager;
  public final ContactEventLogger notifier;
  public final AudioRouteController audioRouter;
  private final Context context;

  public InCallActionContext(
      Context context,
      CallController callManager,
      AudioRouteController audioRouter,
      ContactEventLogger notifier) {
    this.callManager = callManager;
    this.notifier = notifier;
    this.audioRouter = audioRouter;
    this.context = context;
  }

  public final void startCallScreen() {
    Context context = this.context;
    context.startActivity(InCallActivityIntents.createIntent(
        context,
        false,
        false,
        false));
  }
}
