package unnamed;

/** The call log row that a context menu's actions are built for. */
public final class ActionParams {
  /** The number as dialed. */
  public final String number;
  public final String normalizedNumber;
  /** The number as shown, for copying; empty when there is none. */
  public final String numbers;
  /** The contact photo's URI; empty for none. */
  public final String photoUri;
  public final int slotIndex;
  /** Code of the source the row's caller information came from. */
  public final int sourceCode;
  public final boolean isPrivateNumber;
  public final boolean isEmergency;
  public final boolean isSpam;
  public final boolean isVoicemail;

  public ActionParams(
      String number,
      String normalizedNumber,
      String numbers,
      String photoUri,
      int slotIndex,
      int sourceCode,
      boolean isPrivateNumber,
      boolean isEmergency,
      boolean isSpam,
      boolean isVoicemail) {
    this.number = number;
    this.normalizedNumber = normalizedNumber;
    this.numbers = numbers;
    this.photoUri = photoUri;
    this.slotIndex = slotIndex;
    this.sourceCode = sourceCode;
    this.isPrivateNumber = isPrivateNumber;
    this.isEmergency = isEmergency;
    this.isSpam = isSpam;
    this.isVoicemail = isVoicemail;
  }
}
