package unnamed;

/** How a call is screened, with its stored number. */
public enum ScreeningType {
  UNKNOWN(0),
  REVELIO_MANUAL_CALL_SCREEN(1),
  REVELIO_AUTO_CALL_SCREEN(2);

  public final int number;
  /** {@link #number} under its other name. */
  public final int value;

  ScreeningType(int number) {
    this.number = number;
    this.value = number;
  }
}
