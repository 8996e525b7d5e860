/*
 * Maps a VoicemailModel to its expanded flag. The presenter applies it to a row's previously bound
 * model.
 */
package unnamed;

import java.util.function.Function;

final class EntryPrimaryMapper implements Function {
  static final Function INSTANCE = new EntryPrimaryMapper();

  private EntryPrimaryMapper() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((VoicemailModel) obj).expanded;
  }
}
