package unnamed;

/**
 * The int enum of promotion target kinds (PositionMessage.column): the stored number n stands for
 * the value n + 1 (GrowthApiClientImpl takes value 3, number 2, as a promotion); 0 is no value.
 */
public final class IntEnumLookup {
  private IntEnumLookup() {}

  /** The value stored as this number, or 0 for a number that no value has. */
  public static int forNumber(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }
}
