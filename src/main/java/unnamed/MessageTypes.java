package unnamed;

/**
 * The int enum of a speech recognizer message type. A message stores number n for the value
 * n + 1; 0 stands for a number that has no value. The values aren't listed in these files, so
 * every stored number from 0 up is kept.
 */
public final class MessageTypes {
  private MessageTypes() {}

  public static int forNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
