package unnamed;

/**
 * The kind of thing a business messaging suggestion is for, with its wire number; 0 is left to the
 * unset value, as in every proto enum.
 */
public enum EntityType implements CodedEnum {
  PHONE(1);

  private final int number;

  EntityType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
