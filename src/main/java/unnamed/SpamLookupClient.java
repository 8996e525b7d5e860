package unnamed;

/** The spam lookup API of Play services: its label and the API client that runs the calls. */
public final class SpamLookupClient {
  public final String label;
  public final ScreenshotUtils model;

  public SpamLookupClient(String label, ScreenshotUtils model) {
    this.label = label;
    this.model = model;
  }
}
