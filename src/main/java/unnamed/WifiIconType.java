package unnamed;

/**
 * The int enum of the Wi-Fi calling icon an account shows, as the carrier names it: 1 the plain
 * Wi-Fi icon (any other name), 2 "vowifi", 3 "vozwifi". A message stores number n for the value
 * n + 1 (see CallingNetworksImpl); 0 stands for a number that has no value.
 */
public final class WifiIconType {
  private WifiIconType() {}

  public static int forNumber(int number) {
    switch (number) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 0;
    }
  }
}
