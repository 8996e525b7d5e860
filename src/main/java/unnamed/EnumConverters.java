package unnamed;

/** Converts the reachability codes that the Duo service reports into their enum values. */
final class EnumConverters {
  /** Maps an Integer code to its {@link EnumValue}. */
  static final Function<Object, EnumValue> CONVERTER =
      code -> EnumValue.forNumber(((Number) code).intValue());

  private EnumConverters() {}
}
