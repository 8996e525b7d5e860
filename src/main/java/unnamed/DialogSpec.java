package unnamed;

import android.content.Context;

/**
 * The parts of an alert dialog while it is being described: its title, its message and the labels
 * of its positive and negative buttons (-1 for none), each set once.
 */
public final class DialogSpec {
  public final Context dialogContext;
  public final DialogResources.ListenerFactory listenerFactory;
  public final Object eventHandler;
  public String title;
  public int messageResId = -1;
  public int positiveResId = -1;
  public int negativeResId = -1;

  public DialogSpec(
      Context dialogContext, DialogResources.ListenerFactory listenerFactory, Object eventHandler) {
    this.dialogContext = dialogContext;
    this.listenerFactory = listenerFactory;
    this.eventHandler = eventHandler;
  }
}
