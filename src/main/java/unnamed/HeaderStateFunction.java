package unnamed;

import java.util.List;

/** The voicemail tab header's state from the saved voicemails read: how many there are. */
final class HeaderStateFunction implements Function {
  static final HeaderStateFunction INSTANCE = new HeaderStateFunction();

  private HeaderStateFunction() {}

  @Override
  public final Object apply(Object voicemails) {
    return voicemails == null ? 0 : ((List) voicemails).size();
  }
}
