package unnamed;

/** Commits the app's flags; the future says whether the commit went through. */
public interface FlagsProvider {
  ListenableFuture commitFlags();
}
