/*
 * Maps a settings message to its hasReserved field, boxed as a Boolean, for use as a future
 * transform.
 */
package unnamed;

final class AudioStorageFieldGetter implements Function {

  static final Function INSTANCE = new AudioStorageFieldGetter();

  private AudioStorageFieldGetter() {
  }

  @Override
  public final Object apply(Object obj) {
    return Boolean.valueOf(((RevelioSettings) obj).hasReserved);
  }
}
