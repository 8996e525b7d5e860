package unnamed;

/** Makes the animation of a list item that changed, from its old and new state. */
public interface AnimationFactory {
  Object create(OldInfo oldInfo, NewInfo newInfo);
}
