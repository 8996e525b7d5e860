/*
 * Takes a list of group pairs, fetches all groups from groupsMetadata, and passes both to
 * FileGroupLoader on the owner's executor, returning its result future.
 */
package unnamed;

import java.util.List;

public final class FileSizeLoader implements AsyncFunction {
  private final StorageLogger owner;
  private final int maxAge;

  public FileSizeLoader(StorageLogger owner, int maxAge) {
    this.owner = owner;
    this.maxAge = maxAge;
  }

   @Override
   public final ListenableFuture apply(Object obj) {
      StorageLogger owner = this.owner;
      return FutureChains.transformAsync(owner.groupsMetadata.getAllGroups(), new FileGroupLoader(owner, (List) obj, this.maxAge), owner.executor);
    }
}
