/*
 * Compares the values of two completed futures by calling equals on the first, cast to String.
 * DuplicateCallMonitor uses it for primary ids.
 */
package unnamed;

import java.util.concurrent.Callable;

final class StringEqualityCallable implements Callable {
    private final ListenableFuture first;
    private final ListenableFuture second;

    public StringEqualityCallable(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object call() {
        ListenableFuture val1 = this.first;
        ListenableFuture val2 = this.second;
        
        java.lang.String str1 = (java.lang.String) Futures.getDone(val1);
        java.lang.Object str2 = Futures.getDone(val2);
        
        // A null second value yields false.
        return str1.equals(str2);
    }
}
