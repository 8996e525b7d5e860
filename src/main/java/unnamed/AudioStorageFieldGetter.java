package unnamed;

/**
 * Returns hasReserved as a Boolean without checking whether bit 2 is set.
 */
final class AudioStorageFieldGetter implements Function2 {

  static final Function2 INSTANCE = new AudioStorageFieldGetter();

  private AudioStorageFieldGetter() {
  }

  @Override
  public final Object apply(Object obj) {
    return Boolean.valueOf(((RevelioSettings) obj).hasReserved);
  }
}
