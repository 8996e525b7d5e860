/*
 * Maps a VoicemailModel to a long key: -1 when it carries an error model, otherwise the
 * startMillis of its entry's detail, using the default row when detail is null.
 */
package unnamed;

final class SelectRowIdFunction implements Function {
  static final Function INSTANCE = new SelectRowIdFunction();

  private SelectRowIdFunction() {
  }

  @Override
  public final Object apply(Object input) {
    VoicemailModel model = (VoicemailModel) input;
    return !model.voicemailErrorModel.isPresent() ? (model.voicemailEntry.detail == null ? RealtimeRow.DEFAULT_INSTANCE : model.voicemailEntry.detail).startMillis : -1L;
  }
}
