package unnamed;

/**
 * The int enum of a network error kind. A message stores number n for the value n + 1; 0 stands
 * for a number that has no value. The values aren't listed in these files, so every stored number
 * from 0 up is kept.
 */
public final class NetworkErrorMapper {
  private NetworkErrorMapper() {}

  public static int toCode(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
