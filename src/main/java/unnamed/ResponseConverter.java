/*
 * Turns a ResponseData into a ListenableFuture, so the converted result can complete later.
 */
package unnamed;

public interface ResponseConverter {
	ListenableFuture convert(final ResponseData responseData);
}
