package unnamed;

/** What the user did with a promotion; the numbers are those stored in promo records. */
public enum PromoActionType {
  ACTION_UNKNOWN(0),
  ACTION_POSITIVE(1),
  ACTION_NEGATIVE(2),
  ACTION_DISMISS(3),
  ACTION_ACKNOWLEDGE(4);

  private final int number;

  PromoActionType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** The type with this number, or null for an unknown number. */
  public static PromoActionType forNumber(int number) {
    for (PromoActionType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
