package unnamed;

/**
 * Where a settings gateway sends the user: the result future (an intent to start, or a failure),
 * the transition animations, and the result to use when the future fails.
 */
public interface Redirector {
  /** The sanitizer of logged urls, if any. */
  Maybe getUrlSanitizer();

  /** The enter animation of the target screen; 0 for none. */
  int getEnterAnimation();

  /** The exit animation of the gateway; 0 for none. */
  int getExitAnimation();

  /** A future of the {@link RedirectResult}. */
  ListenableFuture getResult();

  /** The result to use when {@link #getResult} fails. */
  RedirectResult getDefaultResult();
}
