/*
 * Receives contact lookup and photo results and applies them to a CallCardPresenter that is held
 * only weakly, so results arriving after the presenter is collected are ignored. The isIncoming
 * flag decides whether a lookup belongs to the presenter's primary or its secondary call. Results
 * for any other call are logged as stale.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/** Forwards finished contact lookups to a weakly held CallCardPresenter. */
public final class ContactLookupListener implements NotifierListener {
  private final WeakReference contactListener;

  /**
   * True routes lookups to the primary call, false to the secondary call.
   */
  private final boolean isIncoming;

  public ContactLookupListener(CallCardPresenter contactListener, boolean isIncoming) {
    this.contactListener = new WeakReference(contactListener);
    this.isIncoming = isIncoming;
  }

  @Override
  public final void onContactInfoComplete(String callId, CallDisplayInfo contactInfo) {
    CallCardPresenter listener = (CallCardPresenter) contactListener.get();
    if (listener != null) {
      boolean isIncomingContactInfo = isIncoming;
      // Accepts only isIncoming with a callId equal to the primary call's key, or not isIncoming
      // with a match on the secondary key. For example, isIncoming with callId a while the primary
      // key is b drops the result.
      if ((!isIncomingContactInfo || listener.primaryCall == null || !TextUtils.equals(callId, listener.primaryCall.callKey)) && (isIncomingContactInfo || listener.secondaryCall == null || !TextUtils.equals(callId, listener.secondaryCall.callKey))) {
        LogBuilder logger = CallCardPresenter.LOGGER.atSevere();
        logger.withInjectedLogSite(
            "com/android/incallui/CallCardPresenter",
            "onContactInfoComplete",
            558,
            "CallCardPresenter.java");
        logger.log("dropping stale contact lookup info for %s", callId);
      } else {
        listener.updateContactInfo(contactInfo, isIncomingContactInfo);
      }

      // Runs even for dropped results, because the call's contact name and the photo load do not
      // depend on the stale check.
      DialerCall call = CallList.getInstance().getCallById(callId);
      if (call != null) {
        call.callState.contactName = contactInfo.label;
      }

      Uri photoUri = contactInfo.photoUri;
      if (photoUri != null) {
        Context context = listener.context;
        ImageLoadTask task = new ContactImageLoader(context, photoUri);
        task.addOnCompleteListener(0, ContactImageCallback.INSTANCE);
        task.execute();
      }
    }
  }

  /** Updates the matching primary or secondary call once the contact photo is available. */
  @Override
  public final void onImageLoadComplete(String callId, CallDisplayInfo entry) {
    CallCardPresenter listener = (CallCardPresenter) contactListener.get();
    if (listener != null && listener.inCallView != null && entry.photo != null) {
      // The primary call is tried first whatever isIncoming was, so a callId matching both calls
      // updates only the primary.
      DialerCall primary = listener.primaryCall;
      if (primary != null && callId.equals(primary.callKey)) {
        listener.updateContactInfo(entry, true);
      } else {
        DialerCall secondary = listener.secondaryCall;
        if (secondary != null && callId.equals(secondary.callKey)) {
          listener.updateContactInfo(entry, false);
        }
      }
    }
  }
}
