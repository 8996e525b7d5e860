/*
 * Carries an account name and a Promotion across a Parcel. The account goes in as a string and the
 * promotion as its encoded bytes, which CREATOR parses back against Promotion.DEFAULT_INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The promotion being shown and the account it is shown to; passed to the promo's fragments. */
public final class PromoContext implements Parcelable {
  public static final Parcelable.Creator<PromoContext> CREATOR =
      new Parcelable.Creator<PromoContext>() {
        @Override
        public PromoContext createFromParcel(Parcel parcel) {
          // Reads in the order writeToParcel writes: the string first, then the byte array.
          String accountName = parcel.readString();
          byte[] bytes = parcel.createByteArray();
          try {
            return new PromoContext(
                accountName, Codec.parseFrom(Promotion.DEFAULT_INSTANCE, bytes));
          } catch (ProtoParseException e) {
            throw new IllegalStateException("Unreadable promotion", e);
          }
        }

        @Override
        public PromoContext[] newArray(int size) {
          return new PromoContext[size];
        }
      };

  public final String accountName;
  public final Promotion promotion;

  public PromoContext(String accountName, Promotion promotion) {
    this.accountName = accountName;
    this.promotion = promotion;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(accountName);
    parcel.writeByteArray(promotion.toByteArray());
  }
}
