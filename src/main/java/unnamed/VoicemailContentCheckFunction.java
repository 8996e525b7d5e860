/*
 * Shared stateless function that throws IllegalStateException for a false has-content result and
 * returns null for true; a null Boolean fails on unboxing.
 */
package unnamed;

final class VoicemailContentCheckFunction implements Function<Boolean, Void> {

  static final Function<Boolean, Void> INSTANCE = new VoicemailContentCheckFunction();

  private VoicemailContentCheckFunction() {}

  @Override
  public final Void apply(Boolean hasContent) {
    if (!hasContent) {
      throw new IllegalStateException("voicemail content still missing after fetch");
    }
    return null;
  }
}
