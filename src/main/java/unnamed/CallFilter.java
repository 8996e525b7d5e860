package unnamed;

/** Whether calls from a number can be screened by the call filter. */
public interface CallFilter {
  boolean isSupported(String number);
}
