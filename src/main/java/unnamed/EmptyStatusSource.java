package unnamed;

import java.util.Optional;

/** A content source with nothing in it, for a screen that has no account to read from. */
final class EmptyStatusSource implements SubscribableDataSource {
  @Override
  public ListenableFuture a() {
    return Futures.immediateFuture(null);
  }

  @Override
  public ContentFetch b() {
    return ContentFetch.b(Futures.immediateFuture(Optional.empty()));
  }

  @Override
  public Object c() {
    return "EmptyStatusSource";
  }
}
