package unnamed;

/** Hears that the video call picker's search bar is going away. */
public interface VideoFabSearchBarListener {
  void onDestroy();
}
