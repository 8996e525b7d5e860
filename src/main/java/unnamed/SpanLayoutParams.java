package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/**
 * Margin layout params of a child in a spanned (lane) layout, which can be saved to a parcel: its
 * size and its four margins.
 */
public class SpanLayoutParams extends ViewGroup.MarginLayoutParams implements Parcelable {
  public static final Parcelable.Creator CREATOR = new LayoutParamsCreator();

  public SpanLayoutParams(int width, int height) {
    super(width, height);
  }

  public SpanLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public SpanLayoutParams(Parcel parcel) {
    super(parcel.readInt(), parcel.readInt());
    setMargins(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(leftMargin);
    dest.writeInt(topMargin);
    dest.writeInt(rightMargin);
    dest.writeInt(bottomMargin);
  }
}
