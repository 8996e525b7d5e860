/*
 * Asynchronous lookup keyed by a phone number, with the result delivered through a
 * ListenableFuture.
 */
package unnamed;

public interface BusinessInfoLookup {

    ListenableFuture lookup(String number);
}
