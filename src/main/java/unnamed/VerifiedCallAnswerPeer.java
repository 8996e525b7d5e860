package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * What the verified call answer screen works with: the caller's lookup key, the business lookup,
 * the photo binder and the scheduler that delivers its content.
 */
public final class VerifiedCallAnswerPeer {

  public static final Logger5 LOGGER = Logger5.forClassName(
      "com/android/dialer/businessvoice/verifiedcall/impl/ui/answer/VerifiedCallAnswerFragmentPeer");

  public final Context context;
  public final String lookupKey;
  public final Scheduler3 subscriber;
  public final DataSources dataSources;
  public final BusinessInfoLookup businessInfo;
  public final ContactPhotoBinder imageLoader;

  public VerifiedCallAnswerPeer(Context context, String lookupKey, Scheduler3 subscriber,
      DataSources dataSources, BusinessInfoLookup businessInfo, ContactPhotoBinder imageLoader) {
    this.context = context;
    this.lookupKey = lookupKey;
    this.subscriber = subscriber;
    this.dataSources = dataSources;
    this.businessInfo = businessInfo;
    this.imageLoader = imageLoader;
  }

  /** Makes {@code view} a square of {@code size} pixels. */
  public static void setPhotoSize(View view, int size) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(size, size);
    }
    params.width = size;
    params.height = size;
    view.setLayoutParams(params);
  }
}
