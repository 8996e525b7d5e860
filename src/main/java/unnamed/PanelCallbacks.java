package unnamed;

/** What the emergency panel's buttons ask of its peer: upgrading the active call to RTT. */
public interface PanelCallbacks {
  void performRttUpgrade();
}
