/*
 * Maps a settings message to its flag field, boxed as a Boolean.
 */
package unnamed;

final class HiddenFieldGetter implements Function {

  static final Function INSTANCE = new HiddenFieldGetter();

  private HiddenFieldGetter() {
  }

  @Override
  public final Object apply(Object obj) {
    return Boolean.valueOf(((RevelioSettings) obj).flag);
  }
}
