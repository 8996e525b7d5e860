package unnamed;

/** Owner of a back-press dispatcher. */
public interface yg extends LifecycleOwner {
  yf cq();
}
