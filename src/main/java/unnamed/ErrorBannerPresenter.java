/*
 * Binds the error model of a VoicemailModel onto an ErrorBannerView. createView inflates the
 * banner without attaching it to the parent. bindView stores the model in the view's peer and
 * fills in the title, the body and the two optional buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

final class ErrorBannerPresenter extends ViewBinder {
  public ErrorBannerPresenter() {}

  @Override
  public final View createView(ViewGroup group) {
    return (ErrorBannerView) LayoutInflater.from(group.getContext()).inflate(2131624096, group, false);
  }

  @Override
  public final void bindView(View view, Object obj) {
    ErrorBannerView errorBannerView = (ErrorBannerView) view;
    VoicemailModel voicemailModel = (VoicemailModel) obj;
    ErrorBannerViewPeer peer = errorBannerView.y();
    // Optional.get throws NoSuchElementException when voicemailErrorModel is empty, so only models
    // carrying an error may be bound here.
    ErrorDialog errorModel =
        (ErrorDialog) voicemailModel.voicemailErrorModel.get();
    // Keeping the model on the peer lets the button click listeners read the chosen actions later.
    peer.viewModel = errorModel;
    peer.titleView.setText(errorModel.title);
    peer.bodyView.setText(errorModel.message);
    // A button is VISIBLE (0) when its action exists and GONE (8) otherwise, so the click
    // listeners never call get on an empty action.
    if (errorModel.primaryAction.isPresent()) {
      peer.primaryButton.setVisibility(0);
      peer.primaryButton.setText(((ActionOption) errorModel.primaryAction.get()).text);
    } else {
      peer.primaryButton.setVisibility(8);
    }
    if (errorModel.secondaryAction.isPresent()) {
      peer.secondaryButton.setVisibility(0);
      peer.secondaryButton.setText(((ActionOption) errorModel.secondaryAction.get()).text);
      return;
    }
    peer.secondaryButton.setVisibility(8);
  }

  @Override
  public final void recycleView(View view) {
    view = (ErrorBannerView) view;
  }
}
