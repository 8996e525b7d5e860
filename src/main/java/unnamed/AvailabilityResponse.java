package unnamed;

/** Stand-in for the video-calling app's reply to an availability query. */
public final class AvailabilityResponse {
  /** The app's availability code; the dialer stores it as it is. */
  public final int availability;

  public AvailabilityResponse(int availability) {
    this.availability = availability;
  }
}
