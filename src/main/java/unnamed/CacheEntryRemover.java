/*
 * A Runnable that removes one entry from the cache's items map when run. The key is the holder's
 * database field, read at run time rather than at construction.
 */
package unnamed;

final class CacheEntryRemover implements Runnable {
    final EntryCache entryCache;
    final DbListHolder dbListHolder;

    public CacheEntryRemover(EntryCache entryCache, DbListHolder dbListHolder) {
        this.entryCache = entryCache;
        this.dbListHolder = dbListHolder;
    }

    @Override
    public final void run() {
        this.entryCache.items.remove(this.dbListHolder.database);
    }
}
