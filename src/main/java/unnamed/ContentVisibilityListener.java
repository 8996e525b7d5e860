package unnamed;

/** Told when the content it shows becomes visible to the user or hidden. */
public interface ContentVisibilityListener {
  void setContentVisible(boolean visible);
}
