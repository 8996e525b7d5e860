package unnamed;

/**
 * Carries one CallScreenSettings value in a final field.
 */
public final class ValueHolder {
  public final CallScreenSettings settings;

  public ValueHolder(CallScreenSettings value) {
    this.settings = value;
  }
}
