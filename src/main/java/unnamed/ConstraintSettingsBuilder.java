/*
 * Collects the two settings and builds a ConstraintSettingsImpl; both are boxed so that an unset
 * value stays null and build can report it.
 */
package unnamed;

public final class ConstraintSettingsBuilder {
  private NetworkConstraints constraints;
  private Boolean runInForeground;

  public final void setConstraints(NetworkConstraints constraints) {
    // Null is rejected here, so constraints can only be left unset, never set to null.
    if (constraints == null) {
      throw new NullPointerException("Null constraints");
    } else {
      this.constraints = constraints;
    }
  }

  public final void setRunInForeground(boolean foreground) {
    this.runInForeground = Boolean.valueOf(foreground);
  }

  public final ConstraintSettings build() {
    // Each unset property appends its name, so with neither set the message reads Missing required
    // properties: constraints runInForeground.
    String missing = "";
    if (this.constraints == null) {
      missing = String.valueOf(missing).concat(" constraints");
    }
    if (this.runInForeground == null) {
      missing = String.valueOf(missing).concat(" runInForeground");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          String.valueOf(missing).length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:")
      );
    } else {
      return new ConstraintSettingsImpl(this.constraints, this.runInForeground.booleanValue());
    }
  }
}
