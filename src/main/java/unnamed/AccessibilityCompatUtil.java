package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** Adds labelled custom accessibility actions to views. */
public final class AccessibilityCompatUtil {

  /** What a custom action does when a service performs it on its view. */
  public interface Command {
    boolean onAction(View view);
  }

  private AccessibilityCompatUtil() {}

  /**
   * Offers an action with the given label on the view; performing it runs the command. Returns
   * the action's id.
   */
  public static int addAccessibilityAction(View view, CharSequence label, Command command) {
    ActionsDelegate delegate;
    if (view.getAccessibilityDelegate() instanceof ActionsDelegate) {
      delegate = (ActionsDelegate) view.getAccessibilityDelegate();
    } else {
      delegate = new ActionsDelegate();
      view.setAccessibilityDelegate(delegate);
    }
    // Standard action ids are single bits, so skip any generated id that is one.
    int id;
    do {
      id = View.generateViewId();
    } while (Integer.bitCount(id) == 1);
    delegate.actions.put(id, new AccessibilityAction(id, label));
    delegate.commands.put(id, command);
    return id;
  }

  /** Adds the custom actions to the node and runs their commands. */
  private static final class ActionsDelegate extends View.AccessibilityDelegate {
    final SparseArray<AccessibilityAction> actions = new SparseArray<>();
    final SparseArray<Command> commands = new SparseArray<>();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      for (int i = 0; i < actions.size(); i++) {
        info.addAction(actions.valueAt(i));
      }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
      Command command = commands.get(action);
      if (command != null) {
        return command.onAction(host);
      }
      return super.performAccessibilityAction(host, action, args);
    }
  }
}
