package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the generated receivers: finds the application component as the given entry point, asks
 * the subclass for the intent handler it provides and hands it the intent. The broadcast is kept
 * alive until the handler's future completes.
 */
public abstract class ReceiverInjectorBase extends BroadcastReceiver {

  private final Class<?> entryPoint;

  protected ReceiverInjectorBase(Class<?> entryPoint) {
    this.entryPoint = entryPoint;
  }

  /** The handler that the component, cast to the entry point, provides. */
  protected abstract IntentHandler getHandler(Object component);

  @Override
  public final void onReceive(Context context, Intent intent) {
    Object component =
        ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    IntentHandler handler = getHandler(entryPoint.cast(component));
    PendingResult pendingResult = goAsync();
    ListenableFuture<?> future = handler.onReceive(intent);
    if (pendingResult != null) {
      future.addListener(pendingResult::finish, DirectExecutor.INSTANCE);
    }
  }
}
