package unnamed;

/** Owner of a back-press dispatcher. */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
  OnBackPressedDispatcher cq();
}
