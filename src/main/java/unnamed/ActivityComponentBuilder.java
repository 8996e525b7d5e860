package unnamed;

/**
 * The activity-level component that activity peer components are made from: gives them the
 * application component.
 */
public final class ActivityComponentBuilder {
  public final CallScreenComponent component;

  public ActivityComponentBuilder(CallScreenComponent component) {
    this.component = component;
  }
}
