/*
 * Receives the caller status lookup for the answer screen. On success it builds a CallDetailsProto
 * flagged as a business from the status name and photo URI, binds it to the photo view and sets a
 * matching content description. It then either shows the business name row with one photo size or
 * hides the row and uses another. Failures are logged at severe level, and cancellation is
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class VerifiedCallAnswerCallback implements ResultListener {
  final VerifiedCallAnswerPeer peer;
  final private ImageView photoView;
  final private View detailsContainer;
  final private TextView nameView;

  public VerifiedCallAnswerCallback(
      VerifiedCallAnswerPeer peer,
      ImageView photoView,
      View detailsContainer,
      TextView nameView) {
    this.peer = peer;
    this.photoView = photoView;
    this.detailsContainer = detailsContainer;
    this.nameView = nameView;
  }

  @Override
  public final void onSuccess(Object updateCallerStatusRequest) {
    VerifiedCallAnswerPeer peer = this.peer;
    ImageView photoView = this.photoView;
    View detailsContainer = this.detailsContainer;
    TextView nameView = this.nameView;
    UpdateCallerStatusRequest request = (UpdateCallerStatusRequest) updateCallerStatusRequest;
    CallerStatus status = request.status;
    // A request without a status falls back to CallerStatus.DEFAULT_INSTANCE; the same fallback is
    // repeated before businessName is read.
    if (status == null) {
      status = CallerStatus.DEFAULT_INSTANCE;
    }
    String photoUri = status.photoUri;
    ContactPhotoBinder loader = peer.imageLoader;
    MessageBuilder details = CallDetailsProto.DEFAULT_INSTANCE.n();
    String transform = status.displayName;
    if (details.c) {
      details.l();
      details.c = false;
    }
    CallDetailsProto callDetails = (CallDetailsProto)details.b;
    // These getClass() calls throw NullPointerException if displayName or photoUri is null, before
    // the field is written. Each field that is set also sets its own bit in bitField0.
    transform.getClass();
    callDetails.bitField0 |= 1;
    callDetails.displayName = transform;
    photoUri.getClass();
    callDetails.bitField0 |= 4;
    callDetails.photoUri = photoUri;
    callDetails.bitField0 |= 4096;
    callDetails.isBusiness = true;
    loader.bindImageView(photoView, (CallDetailsProto)details.build());
    photoView.setContentDescription(
        peer.context.getResources().getString(2132017296,
            status.displayName));
    // A non-empty business name shows the details row with its text and content description and
    // one photo size. An empty one hides the row with View.GONE and uses the other size.
    if (!status.businessName.isEmpty()) {
      status = request.status;
      if (status == null) {
        status = CallerStatus.DEFAULT_INSTANCE;
      }
      String businessName = status.businessName;
      VerifiedCallAnswerPeer.setPhotoSize(photoView, peer.context.getResources().getDimensionPixelSize(2131166056));
      nameView.setText(businessName);
      detailsContainer.setContentDescription(peer.context.getString(2132017425, businessName));
      detailsContainer.setVisibility(View.VISIBLE);
    } else {
      VerifiedCallAnswerPeer.setPhotoSize(photoView, peer.context.getResources().getDimensionPixelSize(2131166057));
      detailsContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    LogBuilder logApi = (LogBuilder) VerifiedCallAnswerPeer.LOGGER.atSevere();
    logApi.withCause(t);
    logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/ui/answer/VerifiedCallAnswerFragmentPeer$VerifiedCallAnswerFragmentSubscriptionCallbacks", "onError", 191, "VerifiedCallAnswerFragmentPeer.java");
    logApi.q("lookup failed");
  }

  @Override
  public final void onCancelled() {
    return;
  }
}
