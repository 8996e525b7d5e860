package unnamed;

/** Whether calls from a number can be screened by the call filter. */
public interface CallFilter {
  /** A future of a Boolean: whether the number passes the filter's check. */
  ListenableFuture isSupported(String number);
}
