/*
 * Two roles share this class. Built with a PeerComponent and a wrapper view, it is a provider:
 * createViewHolder checks that the view is a VideoFabSearchBarView and builds the real peer, and
 * the banner and voicemail methods build those peers from the module's fragment and component.
 * Built with a VideoFabSearchBarView, it is the search bar's peer: it adds a single-line text
 * field and a clear button to the bar, tracks whether the bar is expanded, and posts keyboard work
 * to the main thread. The provider methods need module, which only the provider constructor sets.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;
import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public final class VideoFabSearchBarViewPeer implements VideoFabSearchBarPeerProvider, VideoFabSearchBarListener, ErrorBannerViewPeerProvider, ErrorBannerListener, VoicemailEntryViewPeerProvider, VoicemailEntryViewRefreshable, txe, txy, SearchBarComponent {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabSearchBarViewPeer");
   PeerComponent module;
   /**
    * The search bar constructor also sets this to the bar, so both roles read their view through
    * this field.
    */
   public View view;

   public VideoFabSearchBarViewPeer() {
   }

   public VideoFabSearchBarViewPeer(PeerComponent fragmentModule, View wrapper) {
      this.module = fragmentModule;
      this.view = wrapper;
   }

   /** How the clear button of the search bar looks. */
   public interface ButtonConfig {
      void applyTo(ImageView button);
   }

   /** Runs the animations of the search bar; each is announced as an event of the bar. */
   public interface BarAnimator {
      void animate(View view, Event2 event);
   }

   // The search bar's own part: the text field, its clear button, and whether the bar is open.
   public VideoFabSearchBarView searchBarView;
   public EditText searchEditText;
   public ImageView clearButton;
   public ButtonConfig clearButtonConfig;
   public BarAnimator animator;
   /**
    * Bound to the main looper, so runnables posted by setSearchEnabled run on the UI thread after
    * the current message finishes.
    */
   public Handler handler;
   public boolean showClearButton = true;
   /**
    * Raised by collapseSearchBar together with its one setText call, marking that change as the
    * text-clearing step it describes.
    */
   public boolean suppressNextChange;
   /**
    * Set true by setSearchEnabled(true) or setExpanded(true) and false by collapseSearchBar;
    * setSearchEnabled(false) leaves it unchanged.
    */
   public boolean expanded;
   ClickEventBinder sourceHelper;
   Tracer retryPolicy;

   /** The peer of a search bar view: it adds the text field and clear button to the bar. */
   public VideoFabSearchBarViewPeer(VideoFabSearchBarView searchBarView, ClickEventBinder sourceHelper, Tracer retryPolicy) {
      this.searchBarView = searchBarView;
      this.view = searchBarView;
      this.sourceHelper = sourceHelper;
      this.retryPolicy = retryPolicy;
      this.handler = new Handler(Looper.getMainLooper());
      this.searchEditText = new EditText(searchBarView.getContext());
      this.searchEditText.setSingleLine(true);
      this.searchEditText.setFocusable(false);
      // Every text change goes to a SearchQueryTextWatcher that holds this peer.
      this.searchEditText.addTextChangedListener(new SearchQueryTextWatcher(this));
      this.clearButton = new ImageView(searchBarView.getContext());
      this.clearButton.setVisibility(View.GONE);
      // Clearing here does not raise suppressNextChange as collapseSearchBar does, so this change
      // reaches the watcher with the flag down.
      this.clearButton.setOnClickListener(clicked -> searchEditText.setText(""));
      // When applied, it sets the button's content description to the platform's cancel string.
      this.clearButtonConfig = button -> button.setContentDescription(button.getContext().getText(android.R.string.cancel));
      // The default animator forwards the event and the view to EventBus.sendEvent.
      this.animator = (animated, event) -> EventBus.sendEvent(event, animated);
      searchBarView.addView(this.searchEditText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
      // The button is added after the text field, so it draws above it, at the end edge and
      // vertically centered.
      searchBarView.addView(this.clearButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
   }

   /** The text typed into the bar. */
   public String getText() {
      return searchEditText.getText().toString();
   }

   /** Whether the bar takes typing; a bar that does not is collapsed. */
   public void setSearchEnabled(boolean enabled) {
      if (enabled) {
         setExpanded(true);
         // Expansion is recorded at once, but the keyboard work is posted and runs later on the
         // main thread.
         handler.post(new ExpandKeyboardRunnable(this));
      } else {
         // Disabling only posts the collapse runnable; expanded keeps its value here.
         handler.post(new CollapseKeyboardRunnable(this));
      }
   }

   /** Whether a back press should collapse the bar: it is open, and empty unless forced. */
   public boolean shouldCollapse(boolean force) {
      // Example: an expanded bar holding "abc" gives false unless force is true; a collapsed bar
      // gives false whatever its text.
      return expanded && (force || TextUtils.isEmpty(searchEditText.getText()));
   }

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   /** Closes the bar: the text goes (without a search) and the clear button hides. */
   public void collapseSearchBar() {
      expanded = false;
      // The flag goes up only when there is text to clear, paired with the single setText call it
      // marks.
      if (!TextUtils.isEmpty(searchEditText.getText())) {
         suppressNextChange = true;
         searchEditText.setText("");
      }
      clearButton.setVisibility(View.GONE);
   }

   @Override
   public final ErrorBannerViewPeer getErrorBannerPeer() {
      ErrorBannerView bannerView = ErrorBannerViewProvider.provideView(this.view);
      Fragment2 fragment = this.module.fragment;
      // As in ErrorBannerViewPeer, the component's createVideoCallingModule result is cast to
      // ErrorActionHandler for the banner factory.
      CallScreenComponent component = this.module.component.holder.component;
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      return ErrorBannerViewPeerFactory.create(bannerView,fragment,(ErrorActionHandler)component.createVideoCallingModule());
   }

   @Override
   public final VoicemailEntryViewPeer getPeer() {
      // The source helper and retry policy come straight from the component on each call.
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

   @Override
   public final VideoFabSearchBarViewPeer createViewHolder() {
      View wrapper = this.view;
      if(!(wrapper instanceof VideoFabSearchBarView)) {
         String wrapperClassName = String.valueOf(wrapper.getClass());
         // The 212 is the exact length of the two fixed message pieces, so only the class name's
         // length is added.
         int capacity = String.valueOf(wrapperClassName).length() + 212;
         String message = new StringBuilder(capacity)
               .append("Attempt to inject a View wrapper of type com.android.dialer.videofab.impl.VideoFabSearchBarViewPeer, but the wrapper available is of type: ")
               .append(wrapperClassName).append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?")
               .toString();
         throw new IllegalStateException(message);
      }

      VideoFabSearchBarView searchBar = (VideoFabSearchBarView)wrapper;
      NullChecks.checkNotNull(searchBar, "Cannot return null from a non-@Nullable @Provides method");
      // Each call builds a new peer, with its own source helper and retry policy fetched from the
      // component.
      ClickEventBinder sourceHelper = this.module.component.holder.component.provideSourceHelper();
      Tracer retryPolicy = this.module.component.holder.component.createRetryPolicy();
      return new VideoFabSearchBarViewPeer(searchBar,sourceHelper,retryPolicy);
   }

   @Override
   public final void onDestroy() {
   }

   /** The search bar view keeps no injected fields: its peer is made on first use. */
   @Override
   public final void inject() {
   }
}
