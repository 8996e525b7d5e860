/*
 * Value object for one voicemail that can be written to a Parcel and turned into ContentValues for
 * the voicemail provider. writeToParcel and CREATOR serialize the six fields in one fixed order.
 * equals and hashCode compare every field and accept null strings.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.VoicemailContract;
import android.provider.VoicemailContract.Voicemails;
import java.util.Objects;

/** Information about one voicemail. */
public final class Voicemail implements Parcelable {
  private String phoneNumber;
  private String transcription;
  private long durationSeconds;
  private long timeMillis;
  private boolean isRead;
  private String phoneAccountComponentName;

  /**
   * Leaves every string null, the numbers zero and isRead false.
   */
  public Voicemail() {}

  public Voicemail(
      String phoneNumber,
      String transcription,
      long durationSeconds,
      long timeMillis,
      boolean isRead,
      String phoneAccountComponentName) {
    this.phoneNumber = phoneNumber;
    this.transcription = transcription;
    this.durationSeconds = durationSeconds;
    this.timeMillis = timeMillis;
    this.isRead = isRead;
    this.phoneAccountComponentName = phoneAccountComponentName;
  }

  public static VoicemailBuilder builder() {
    return new VoicemailBuilder();
  }

  public final ContentValues toContentValues(Context context) {
    ContentValues values = new ContentValues();
    // timeMillis goes to DATE and durationSeconds to DURATION without conversion, so their units
    // are whatever the caller stored.
    values.put(Voicemails.DATE, timeMillis);
    values.put(Voicemails.NUMBER, phoneNumber);
    values.put(Voicemails.DURATION, durationSeconds);
    // The source package is always the caller's own package name, taken from the context rather
    // than from a field.
    values.put(VoicemailContract.SOURCE_PACKAGE_FIELD, context.getPackageName());
    // The read flag is stored as 1 or 0.
    values.put(Voicemails.IS_READ, isRead ? 1 : 0);
    values.put(Voicemails.TRANSCRIPTION, transcription);
    values.put(Voicemails.PHONE_ACCOUNT_COMPONENT_NAME, phoneAccountComponentName);
    return values;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Voicemail) {
      Voicemail that = (Voicemail) o;
      // Objects.equals lets the three string fields be null on either side.
      return Objects.equals(phoneNumber, that.phoneNumber)
          && Objects.equals(transcription, that.transcription)
          && durationSeconds == that.durationSeconds
          && timeMillis == that.timeMillis
          && isRead == that.isRead
          && Objects.equals(phoneAccountComponentName, that.phoneAccountComponentName);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(phoneNumber);
    h *= 1000003;
    h ^= Objects.hashCode(transcription);
    h *= 1000003;
    // Each long is folded as high 32 bits XOR low 32 bits before being mixed in with the 1000003
    // multiplier.
    h ^= (int) ((durationSeconds >>> 32) ^ durationSeconds);
    h *= 1000003;
    h ^= (int) ((timeMillis >>> 32) ^ timeMillis);
    h *= 1000003;
    h ^= isRead ? 1231 : 1237;
    h *= 1000003;
    h ^= Objects.hashCode(phoneAccountComponentName);
    return h;
  }

  @Override
  public final String toString() {
    return "Voicemail{phoneNumber="
        + phoneNumber
        + ", transcription="
        + transcription
        + ", durationSeconds="
        + durationSeconds
        + ", timeMillis="
        + timeMillis
        + ", isRead="
        + isRead
        + ", phoneAccountComponentName="
        + phoneAccountComponentName
        + "}";
  }

  /** Rebuilds a voicemail from what {@link #writeToParcel} wrote, in the same order. */
  public static final Parcelable.Creator<Voicemail> CREATOR =
      new Parcelable.Creator<Voicemail>() {
        @Override
        public Voicemail createFromParcel(Parcel in) {
          // The read order must match writeToParcel exactly; the boolean comes back as a nonzero
          // int.
          return new Voicemail(
              in.readString(),
              in.readString(),
              in.readLong(),
              in.readLong(),
              in.readInt() != 0,
              in.readString());
        }

        @Override
        public Voicemail[] newArray(int size) {
          return new Voicemail[size];
        }
      };

  @Override
  public int describeContents() {
    // Zero signals that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(phoneNumber);
    dest.writeString(transcription);
    dest.writeLong(durationSeconds);
    dest.writeLong(timeMillis);
    // The boolean is written as an int, 1 or 0, matching the readInt check in CREATOR.
    dest.writeInt(isRead ? 1 : 0);
    dest.writeString(phoneAccountComponentName);
  }
}
