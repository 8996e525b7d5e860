/*
 * Plays two roles. Built with a PeerComponent and a wrapper view, it is a provider:
 * getErrorBannerPeer and getPeer read the module's fragment and application component to build a
 * banner peer or a voicemail entry peer for that view. Built with an ErrorBannerView, a fragment
 * and an action handler, it is the banner peer itself and holds the banner's four text views. Each
 * constructor leaves the other role's fields null, so the provider methods work only on a provider
 * instance.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public final class ErrorBannerViewPeer implements ErrorBannerViewPeerProvider, ErrorBannerListener, VoicemailEntryViewPeerProvider, VoicemailEntryViewRefreshable, txy {
   PeerComponent module;
   private View view;
  public final Fragment2 fragmentManager;
  public ErrorDialog viewModel;
  public final ErrorActionHandler actionHandler;
  public final TextView titleView;
  public final TextView bodyView;
  public final TextView primaryButton;
  public final TextView secondaryButton;

   public ErrorBannerViewPeer() {
      // Both arguments are null, so the provider methods would find no module or view on such an
      // instance.
      this(null, null);
   }

   public ErrorBannerViewPeer(PeerComponent fragmentModule, View wrapper) {
      this.module = fragmentModule;
      this.view = wrapper;
      this.fragmentManager = null;
      this.actionHandler = null;
      this.titleView = null;
      this.bodyView = null;
      this.primaryButton = null;
      this.secondaryButton = null;
   }

  /** The banner's own peer: binds the views that ErrorBannerPresenter fills. */
  public ErrorBannerViewPeer(ErrorBannerView view,
                             Fragment2 fragmentManager, ErrorActionHandler actionHandler) {
    this.fragmentManager = fragmentManager;
    this.actionHandler = actionHandler;
    // Each of the four text views is looked up by resource id on the given banner view;
    // findViewById returns null for an id the view does not contain.
    this.titleView = view.findViewById(2131427845);
    this.bodyView = view.findViewById(2131427844);
    this.primaryButton = view.findViewById(2131428230);
    this.secondaryButton = view.findViewById(2131428352);
  }

   @Override
   public final ErrorBannerViewPeer getErrorBannerPeer() {
      // The component is reached through module.component.holder.component, and its
      // createVideoCallingModule result is cast to ErrorActionHandler for the factory.
      ErrorBannerView bannerView = ErrorBannerViewProvider.provideView(this.view);
      Fragment2 fragment = this.module.fragment;
      CallScreenComponent component = this.module.component.holder.component;
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      return ErrorBannerViewPeerFactory.create(bannerView,fragment,(ErrorActionHandler)component.createVideoCallingModule());
   }

   /**
    * The holder's retry policy is fetched twice: once wrapped by ClickEventBinders.b and once passed as is.
    */
   @Override
   public final VoicemailEntryViewPeer getPeer() {
      return VoicemailEntryViewPeerFactory.create(VoicemailEntryViewProvidesModule.castEntryView(this.view), ClockProvider.create(),
            this.module.component.holder.component.createRecordingFactory(), this.module.component.holder.component.createVoicemailLogger(),
            this.module.component.holder.component.createInteractionFactory(), this.module.component.holder.component.createVoicemailLoader(),
            ClickEventBinders.b(this.module.component.holder.getRetryPolicy()), this.module.component.holder.getRetryPolicy(), this.module.fragment);
   }

   @Override
   public final void onBannerAction() {
   }

   @Override
   public final void refresh() {
   }
}
