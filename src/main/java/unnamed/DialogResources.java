package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * What a dialog fragment's dialog is built with: the context it is themed by, the factory of its
 * button listeners, and the owner whose event handlers hear the buttons' events.
 */
public final class DialogResources {
  /** Makes the listener of a dialog button, which sends the button's event. */
  public interface ListenerFactory {
    DialogInterface.OnClickListener createListener(Event2 event);
  }

  /** Sends a button's event up from the dialog's window, to the handlers of its owner. */
  public static final ListenerFactory SEND_EVENT =
      event ->
          (dialog, which) -> EventBus.sendEvent(event, ((Dialog) dialog).getWindow().getDecorView());

  public final Context dialogContext;
  public final ListenerFactory listenerFactory;
  /** The fragment whose registered handlers take the buttons' events. */
  public final Object eventHandler;

  public DialogResources(Context dialogContext, ListenerFactory listenerFactory, Object eventHandler) {
    this.dialogContext = dialogContext;
    this.listenerFactory = listenerFactory;
    this.eventHandler = eventHandler;
  }
}
