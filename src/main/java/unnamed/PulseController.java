package unnamed;

/** Told of the steps of showing a feature highlight pulse. */
public interface PulseController {
  /** The pulse was asked to show. */
  void onShowRequested();

  /** The pulse is on screen around its target. */
  void onShown();

  /** The view that the pulse highlights was not found; the pulse ends. */
  void onTargetNotFound();

  /** The user tapped the highlighted view. */
  void onTargetClicked();
}
