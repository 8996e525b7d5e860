/*
 * Holds the row store, two CallProvider caches and the executor used to load call log UI content;
 * CallLogUiContentFetcher reads resultCache and executor from it.
 */
package unnamed;

public final class CallLogUiComponents {
	public final CoalescedRowsDao rowStore;
	public final CallProvider iconsCache;
	public final CallProvider resultCache;
	public final ListeningExecutorService executor;


	public CallLogUiComponents(
			final CoalescedRowsDao rowStore, final CallProvider iconsCache, final CallProvider resultCache, final ListeningExecutorService executor) {
		this.rowStore = rowStore;
		this.iconsCache = iconsCache;
		this.resultCache = resultCache;
		this.executor = executor;
	}
}
