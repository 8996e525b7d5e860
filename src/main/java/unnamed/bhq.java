package unnamed;

/**
 * A binding the call screen component makes per request (SwitchingProvider id 380) from the
 * component. Nothing in this build reads what it holds beyond the component.
 */
public final class bhq {
  public final CallScreenComponent component;

  public bhq(CallScreenComponent component) {
    this.component = component;
  }
}
