package unnamed;

/** Injects the video fab's search bar view. */
public interface SearchBarComponent {
  void inject();
}
