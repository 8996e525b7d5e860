package unnamed;

/** Told what happens to a feature highlight pulse; does nothing by default. */
public abstract class PulseCallbacks {
  public void onTargetClicked() {}

  public void onDismissRequested() {}

  public void onShown() {}

  public void onHidden() {}
}
