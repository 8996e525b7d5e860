package unnamed;

/**
 * Stand-in for the video-calling app's reply to an install or activate request. The dialer only
 * logs that the request finished.
 */
public final class ActivateResponse {
  public ActivateResponse() {}
}
