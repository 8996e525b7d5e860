package unnamed;

import android.telecom.PhoneAccountHandle;

/** The call log row that a context menu's actions are built for. */
public final class ActionParams {
  /** The number as dialed. */
  public final String number;
  public final String normalizedNumber;
  /** The number as shown, for copying; empty when there is none. */
  public final String numbers;
  /** The contact's name; empty when there is none. */
  public final String name;
  /** The contact's URI; empty for none, and an encoded URI for a number that is no contact. */
  public final String photoUri;
  public final int slotIndex;
  /** Code of the source the row's caller information came from. */
  public final int sourceCode;
  /** The row's feature bits; bit 1 marks a video call. */
  public final int numberType;
  /** The row's place in the list, logged with a call placed from it. */
  public final int position;
  /** The account the call went through; null when it is unknown. */
  public final PhoneAccountHandle phoneAccountHandle;
  public final boolean isPrivateNumber;
  public final boolean isEmergency;
  public final boolean isSpam;
  public final boolean isVoicemail;
  public final boolean isBlocked;
  /** Whether the number can take a carrier video call. */
  public final boolean isVideoCapable;

  public ActionParams(
      String number,
      String normalizedNumber,
      String numbers,
      String name,
      String photoUri,
      int slotIndex,
      int sourceCode,
      int numberType,
      int position,
      PhoneAccountHandle phoneAccountHandle,
      boolean isPrivateNumber,
      boolean isEmergency,
      boolean isSpam,
      boolean isVoicemail,
      boolean isBlocked,
      boolean isVideoCapable) {
    this.number = number;
    this.normalizedNumber = normalizedNumber;
    this.numbers = numbers;
    this.name = name;
    this.photoUri = photoUri;
    this.slotIndex = slotIndex;
    this.sourceCode = sourceCode;
    this.numberType = numberType;
    this.position = position;
    this.phoneAccountHandle = phoneAccountHandle;
    this.isPrivateNumber = isPrivateNumber;
    this.isEmergency = isEmergency;
    this.isSpam = isSpam;
    this.isVoicemail = isVoicemail;
    this.isBlocked = isBlocked;
    this.isVideoCapable = isVideoCapable;
  }
}
