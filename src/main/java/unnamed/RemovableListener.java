package unnamed;

/** Told when its call is removed from the call list. */
public interface RemovableListener {
  void onCallRemoved();
}
