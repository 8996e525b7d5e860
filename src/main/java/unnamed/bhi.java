package unnamed;

/**
 * A binding the call screen component makes per request (SwitchingProvider id 289) from the
 * component. Nothing in this build reads what it holds beyond the component.
 */
public final class bhi {
  public final CallScreenComponent component;

  public bhi(CallScreenComponent component) {
    this.component = component;
  }
}
