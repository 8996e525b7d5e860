package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;

/**
 * A visual voicemail SMS from the carrier, parsed: the account it came to, its prefix (the kind of
 * message, such as a sync or status message), its fields and its body. Sent within the app in the
 * "extra_voicemail_sms" extra.
 */
public final class VoicemailSms implements Parcelable {
  public final PhoneAccountHandle phoneAccountHandle;
  public final String prefix;
  public final Bundle fields;
  public final String messageBody;

  public VoicemailSms(
      PhoneAccountHandle phoneAccountHandle, String prefix, Bundle fields, String messageBody) {
    this.phoneAccountHandle = phoneAccountHandle;
    this.prefix = prefix;
    this.fields = fields;
    this.messageBody = messageBody;
  }

  public static final Creator<VoicemailSms> CREATOR =
      new Creator<VoicemailSms>() {
        @Override
        public VoicemailSms createFromParcel(Parcel in) {
          return new VoicemailSms(
              in.readParcelable(PhoneAccountHandle.class.getClassLoader()),
              in.readString(),
              in.readBundle(VoicemailSms.class.getClassLoader()),
              in.readString());
        }

        @Override
        public VoicemailSms[] newArray(int size) {
          return new VoicemailSms[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(phoneAccountHandle, flags);
    dest.writeString(prefix);
    dest.writeBundle(fields);
    dest.writeString(messageBody);
  }
}
