/*
 * Pairs an int type with a delegate Action2 as a value object: execute forwards to the delegate,
 * and equals, hashCode and toString all use both fields.
 */
package unnamed;

/** A click action that also has a type, which categorizes it among other video actions. */
public final class VideoAction implements Action2 {
  public int type;
  private Action2 action;

  public VideoAction() {}

  public VideoAction(int type, Action2 action) {
    this.type = type;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  public static VideoAction create(int videoActionType, Action2 action2) {
    return new VideoAction(videoActionType, action2);
  }

  @Override
  public void execute() {
    action.execute();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoAction) {
      VideoAction that = (VideoAction) o;
      // Two instances are equal when their types match and their actions are equal, so hashCode
      // mixes the same two fields.
      if (type == that.type && action.equals(that.action)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (type ^ 0xf4243) * 1000003 ^ action.hashCode();
  }

  @Override
  public String toString() {
    int type = this.type;
    String actionString = String.valueOf(action);
    int length = String.valueOf(actionString).length();
    // For example, type 2 gives "VideoAction{type=2, action=...}" with the action's own toString;
    // the capacity is only a size hint.
    return new StringBuilder(length + 38)
        .append("VideoAction{type=")
        .append(type)
        .append(", action=")
        .append(actionString)
        .append("}")
        .toString();
  }
}
