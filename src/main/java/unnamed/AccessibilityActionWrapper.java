/*
 * Builds a set of wrappers around platform accessibility actions, each pairing an
 * AccessibilityAction with an integer id and, for actions that take arguments, a handler class.
 * The static block creates its wrappers once at class load, and eight of them are kept in the
 * public constants. A wrapper either takes a ready platform action object or builds one from an id
 * and label. Equality and hashing go only through that platform action, so the id and handler
 * fields never affect comparisons.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** Wrapper class for {@link AccessibilityAction}. */
public final class AccessibilityActionWrapper {

  /**
   * Callers compare against these constants; since equals uses only the platform action, another
   * wrapper compares equal whenever its platform action is equal.
   */
  public static final AccessibilityActionWrapper ACTION_CLICK;

  public static final AccessibilityActionWrapper ACTION_SCROLL_FORWARD;

  public static final AccessibilityActionWrapper ACTION_SCROLL_BACKWARD;

  public static final AccessibilityActionWrapper ACTION_EXPAND;

  public static final AccessibilityActionWrapper ACTION_COLLAPSE;

  public static final AccessibilityActionWrapper ACTION_DISMISS;

  public static final AccessibilityActionWrapper ACTION_SCROLL_UP;

  public static final AccessibilityActionWrapper ACTION_SCROLL_DOWN;

  static {
    // Integer actions get a null label, so the constructor builds a new AccessibilityAction(id,
    // null) for each; for ACTION_CLICK that is new
    // AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null).
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_FOCUS, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_SELECT, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, (CharSequence) null);
    ACTION_CLICK =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_CLICK, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_LONG_CLICK, (CharSequence) null);
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, (CharSequence) null);
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, (CharSequence) null);
    // Actions that carry arguments go through the private constructor, which records the argument
    // class in handlerClass and leaves the label null.
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, GranularityMoveArguments.class);
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY,
        GranularityMoveArguments.class);
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, HtmlMoveArguments.class);
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, HtmlMoveArguments.class);
    ACTION_SCROLL_FORWARD =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, (CharSequence) null);
    ACTION_SCROLL_BACKWARD =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_COPY, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_PASTE, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_CUT, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_SET_SELECTION, ActionHandlerF.class);
    ACTION_EXPAND =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_EXPAND, (CharSequence) null);
    ACTION_COLLAPSE =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_COLLAPSE, (CharSequence) null);
    ACTION_DISMISS =
        new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_DISMISS, (CharSequence) null);
    new AccessibilityActionWrapper(AccessibilityNodeInfo.ACTION_SET_TEXT, VvmConfigHolder.class);

    // From here on the platform's own action object is passed in and the matching android.R.id
    // value becomes actionId; that id is used to build a new action only when the passed object is
    // null.
    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
        android.R.id.accessibilityActionShowOnScreen, null, null, null);

    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
        android.R.id.accessibilityActionScrollToPosition, null, null, ActionHandlerD.class);

    ACTION_SCROLL_UP =
        new AccessibilityActionWrapper(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
            android.R.id.accessibilityActionScrollUp, null, null, null);

    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
        android.R.id.accessibilityActionScrollLeft, null, null, null);

    ACTION_SCROLL_DOWN =
        new AccessibilityActionWrapper(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
            android.R.id.accessibilityActionScrollDown, null, null, null);

    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
        android.R.id.accessibilityActionScrollRight, null, null, null);

    // Below Q the ternary yields null, so the constructor falls back to new
    // AccessibilityAction(android.R.id.accessibilityActionPageUp, null); on Q and later the
    // platform constant is wrapped directly. The O, P and R checks below follow the same pattern.
    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AccessibilityAction.ACTION_PAGE_UP : null,
        android.R.id.accessibilityActionPageUp, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? AccessibilityAction.ACTION_PAGE_DOWN
            : null,
        android.R.id.accessibilityActionPageDown, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? AccessibilityAction.ACTION_PAGE_LEFT
            : null,
        android.R.id.accessibilityActionPageLeft, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? AccessibilityAction.ACTION_PAGE_RIGHT
            : null,
        android.R.id.accessibilityActionPageRight, null, null, null);

    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
        android.R.id.accessibilityActionContextClick, null, null, null);

    new AccessibilityActionWrapper(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
        android.R.id.accessibilityActionSetProgress, null, null, VoicemailTask.class);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? AccessibilityAction.ACTION_MOVE_WINDOW : null,
        android.R.id.accessibilityActionMoveWindow, null, null, ActionHandlerC.class);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ? AccessibilityAction.ACTION_SHOW_TOOLTIP
            : null,
        android.R.id.accessibilityActionShowTooltip, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ? AccessibilityAction.ACTION_HIDE_TOOLTIP
            : null,
        android.R.id.accessibilityActionHideTooltip, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? AccessibilityAction.ACTION_PRESS_AND_HOLD
            : null,
        android.R.id.accessibilityActionPressAndHold, null, null, null);

    new AccessibilityActionWrapper(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? AccessibilityAction.ACTION_IME_ENTER
            : null,
        android.R.id.accessibilityActionImeEnter, null, null, null);
  }

  /**
   * Declared as Object but cast to AccessibilityAction by getId2 and getLabel2, so anything passed
   * to the public five-argument constructor must be an AccessibilityAction or null.
   */
  final Object platformAction;
  /**
   * The id passed in, kept apart from the platform action; getId2 reads the id from the platform
   * action instead.
   */
  public final int actionId;
  /**
   * Argument class for actions that take arguments, null for the rest; it plays no part in equals
   * or hashCode.
   */
  public final Class<?> handlerClass;
  /**
   * Null for every wrapper built in the static block.
   */
  public final ActionHandler actionHandler;

  /**
   * The platform action is always built from these two values, because the action argument passed
   * on is null.
   */
  public AccessibilityActionWrapper(int actionId, CharSequence label) {
    this(null, actionId, label, null, null);
  }

  private AccessibilityActionWrapper(int actionId, Class<?> handler) {
    this(null, actionId, null, null, handler);
  }

  public AccessibilityActionWrapper(
      Object action,
      int actionId,
      CharSequence label,
      ActionHandler actionHandler,
      Class<?> handlerClass) {
    this.actionId = actionId;
    this.actionHandler = actionHandler;
    // A supplied action object wins; only a null one triggers building a new AccessibilityAction
    // from actionId and label.
    this.platformAction =
        action != null ? action : new AccessibilityAction(actionId, label);
    this.handlerClass = handlerClass;
  }

  /**
   * Reads the id from the wrapped platform action, not the actionId field; throws
   * ClassCastException if a non-AccessibilityAction object was supplied.
   */
  public int getId2() {
    return ((AccessibilityAction) this.platformAction).getId();
  }

  public CharSequence getLabel2() {
    return ((AccessibilityAction) this.platformAction).getLabel();
  }

  /**
   * Two wrappers are equal exactly when their platform actions are equal or both null, regardless
   * of actionId, handlerClass or actionHandler.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else if (!(obj instanceof AccessibilityActionWrapper)) {
      return false;
    } else {
      AccessibilityActionWrapper other = (AccessibilityActionWrapper) obj;
      Object wrapperAction = platformAction;
      Object bufferAction = other.platformAction;
      if (wrapperAction == null) {
        if (bufferAction != null) {
          return false;
        }
      } else if (!wrapperAction.equals(bufferAction)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Consistent with equals: hashes only the platform action, with 0 for null.
   */
  @Override
  public int hashCode() {
    return platformAction != null ? platformAction.hashCode() : 0;
  }
}
