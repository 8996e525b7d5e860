package unnamed;

/** Owner of an activity-result registry. */
public interface ActivityResultRegistryOwner {
  ActivityResultRegistry cr();
}
