package unnamed;

/** Starts work that completes the given completer; returns a tag for the work. */
public interface ResultResolver {
  Object load(Completer completer);
}
