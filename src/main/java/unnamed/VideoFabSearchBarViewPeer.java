package unnamed;

import android.view.View;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;
import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

/**
 * Builds the banner, voicemail-entry and video-fab search bar peers for the wrapped view. The
 * listener and destroy callbacks do nothing.
 */
public final class VideoFabSearchBarViewPeer implements VideoFabSearchBarPeerProvider, VideoFabSearchBarListener, ErrorBannerViewPeerProvider, ErrorBannerListener, VoicemailEntryViewPeerProvider, VoicemailEntryViewRefreshable, txe, txy {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabSearchBarViewPeer");
   PeerComponent module;
   private View view;

   public VideoFabSearchBarViewPeer() {
   }

   public VideoFabSearchBarViewPeer(PeerComponent fragmentModule, View wrapper) {
      this.module = fragmentModule;
      this.view = wrapper;
   }

   @Override
   public final ErrorBannerViewPeer getErrorBannerPeer() {
      ErrorBannerView bannerView = ErrorBannerViewProvider.provideView(this.view);
      Fragment2 fragment = this.module.fragment;
      CallScreenComponent component = this.module.component.holder.component;
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      return ErrorBannerViewPeerFactory.create(bannerView,fragment,(ActionHandler2)component.createVideoCallingModule());
   }

   /**
    * Unlike ErrorBannerViewPeer, this version takes the source helper and retry policy from the
    * component rather than from the holder.
    */
   @Override
   public final VoicemailEntryViewPeer getPeer() {
      return VoicemailEntryViewPeerFactory.create(VoicemailEntryViewProvidesModule.castEntryView(this.view), ClockProvider.create(),
            this.module.component.holder.component.createRecordingFactory(), this.module.component.holder.component.createVoicemailLogger(),
            this.module.component.holder.component.createInteractionFactory(), this.module.component.holder.component.createVoicemailLoader(),
            this.module.component.holder.component.provideSourceHelper(), this.module.component.holder.component.createRetryPolicy(),
            this.module.fragment);
   }

   @Override
   public final void onBannerAction() {
   }

   @Override
   public final void refresh() {
   }

   /**
    * Needs the wrapped view to be a VideoFabSearchBarView. Any other type throws
    * IllegalStateException naming the class actually found.
    */
   @Override
   public final VideoFabSearchBarPeerImpl createViewHolder() {
      View wrapper = this.view;
      if(!(wrapper instanceof VideoFabSearchBarView)) {
         String wrapperClassName = String.valueOf(wrapper.getClass());
         // Capacity is only a presizing hint of the fixed text plus the class name. StringBuilder
         // grows past it if needed.
         int capacity = String.valueOf(wrapperClassName).length() + 212;
         String message = new StringBuilder(capacity)
               .append("Attempt to inject a View wrapper of type com.android.dialer.videofab.impl.VideoFabSearchBarViewPeer, but the wrapper available is of type: ")
               .append(wrapperClassName).append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?")
               .toString();
         throw new IllegalStateException(message);
      }

      VideoFabSearchBarView searchBar = (VideoFabSearchBarView)wrapper;
      NullChecks.checkNotNull(searchBar, "Cannot return null from a non-@Nullable @Provides method");
      rtc sourceHelper = this.module.component.holder.component.provideSourceHelper();
      Tracer retryPolicy = this.module.component.holder.component.createRetryPolicy();
      return new VideoFabSearchBarPeerImpl(searchBar,sourceHelper,retryPolicy);
   }

   @Override
   public final void onDestroy() {
   }
}
