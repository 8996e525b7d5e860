package unnamed;

/** Owner of an activity-result registry. */
public interface yr {
  yq cr();
}
