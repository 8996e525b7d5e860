package unnamed;

/** Something that can be got ready ahead of use, so that it starts at once. */
public interface Prewarmable {
  void prewarm();
}
