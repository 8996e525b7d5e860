package unnamed;

import android.view.View;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

/**
 * Builds the banner and voicemail-entry peers for the wrapped view. onBannerAction and refresh do
 * nothing.
 */
public final class ErrorBannerViewPeer implements ErrorBannerViewPeerProvider, ErrorBannerListener, VoicemailEntryViewPeerProvider, VoicemailEntryViewRefreshable, txy {
   PeerComponent module;
   private View view;

   public ErrorBannerViewPeer() {
   }

   public ErrorBannerViewPeer(PeerComponent fragmentModule, View wrapper) {
      this.module = fragmentModule;
      this.view = wrapper;
   }

   @Override
   public final ErrorBannerViewPeer2 getErrorBannerPeer() {
      ErrorBannerView bannerView = ErrorBannerViewProvider.provideView(this.view);
      db fragment = this.module.fragment;
      CallScreenComponent component = this.module.component.holder.component;
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      return ErrorBannerViewPeerFactory.create(bannerView,fragment,(ActionHandler2)component.createVideoCallingModule());
   }

   /**
    * The holder's retry policy is fetched twice: once wrapped by rtd.b and once passed as is.
    */
   @Override
   public final VoicemailEntryViewPeer getPeer() {
      return VoicemailEntryViewPeerFactory.create(VoicemailEntryViewProvidesModule.castEntryView(this.view), ClockProvider.create(),
            this.module.component.holder.component.createRecordingFactory(), this.module.component.holder.component.createVoicemailLogger(),
            this.module.component.holder.component.createInteractionFactory(), this.module.component.holder.component.createVoicemailLoader(),
            rtd.b(this.module.component.holder.getRetryPolicy()), this.module.component.holder.getRetryPolicy(), this.module.fragment);
   }

   @Override
   public final void onBannerAction() {
   }

   @Override
   public final void refresh() {
   }
}
