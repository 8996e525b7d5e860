/*
 * Callable run after both futures finish: it calls getDone on each, discards their values and
 * returns null, letting SessionManagerInitStep end its combined future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FutureAwaiter2 implements Callable {
	
	public FutureAwaiter2(ListenableFuture first, ListenableFuture second) {
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final Object call() {
		ListenableFuture first = this.first;
		ListenableFuture second = this.second;
		Futures.getDone(first);
		Futures.getDone(second);
		return null;
	}

	private final ListenableFuture first;
	private final ListenableFuture second;
}
