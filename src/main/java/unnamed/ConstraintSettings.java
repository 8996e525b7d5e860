/*
 * Pairs network constraints with a foreground flag; the builder starts with runInForeground set to
 * false, so only constraints must be set before build.
 */
package unnamed;

public abstract class ConstraintSettings {
  public abstract NetworkConstraints getConstraints();

  public abstract boolean isRunInForeground();

  public static ConstraintSettingsBuilder builder() {
    ConstraintSettingsBuilder b = new ConstraintSettingsBuilder();
    b.setRunInForeground(false);
    return b;
  }

  @Override
  public String toString() {
    String constraints = String.valueOf(getConstraints());
    String runsOnFg;
    boolean foreground = isRunInForeground();
    if (true == foreground) {
      runsOnFg = "fg";
    } else {
      runsOnFg = "bg";
    }
    // Renders as {<constraints>, fg} when the flag is true and as {<constraints>, bg} otherwise.
    StringBuilder sb = new StringBuilder("{");

    sb.append(constraints).append(", ").append(runsOnFg).append("}");
    return sb.toString();
  }
}
