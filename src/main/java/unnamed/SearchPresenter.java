package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.MainToolbar;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Optional;

/**
 * The main screen's search: it listens to the search bar, opens the search results over the tabs
 * (hiding the floating buttons and the bottom navigation meanwhile), opens the dialpad below them
 * when asked, and closes them again, bringing the tabs back.
 */
public final class SearchPresenter implements SearchBarListener {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/main/impl/MainSearchController");
  private static final String SEARCH_FRAGMENT_TAG = "search_fragment";
  private static final String DIALPAD_FRAGMENT_TAG = "dialpad_fragment";
  private static final long ANIMATION_MILLIS = 200;
  /** How a call from the search results is started: from the search bar. */
  private static final int FROM_SEARCH = 7;
  /**
   * The request code of the speech recognizer, whose result the activity hands to {@link
   * #onVoiceResult}; kept clear of the tab filters' codes, which count up from 1.
   */
  public static final int VOICE_SEARCH_REQUEST_CODE = 100;

  public final MainActivity activity;
  public final ContactEventLogger eventLogger;
  /** The bottom navigation, hidden while searching. */
  public final BottomNavBarFragment tabsFragment;
  public final FloatingActionButton fab;
  public final Optional<FloatingActionButton> secondaryFab;
  /** The search results; null while search is closed. */
  public SearchFragment searchFragment;
  /** The dialpad; null while it is closed. */
  public DialpadFragment dialpadFragment;
  /** The main screen's toolbar and its search bar, which expands while search is open. */
  public MainToolbar toolbar;
  public SearchBarView searchBar;

  public SearchPresenter(
      MainActivity activity,
      ContactEventLogger eventLogger,
      BottomNavBarFragment tabsFragment,
      FloatingActionButton fab,
      Optional<FloatingActionButton> secondaryFab) {
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.tabsFragment = tabsFragment;
    this.fab = fab;
    this.secondaryFab = secondaryFab;
  }

  /** The voice button: asks for the query by speech, which comes back to {@link #onVoiceResult}. */
  @Override
  public void onSearchIconClicked() {
    Intent voice =
        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    try {
      activity.startActivityForResult(voice, VOICE_SEARCH_REQUEST_CODE);
    } catch (ActivityNotFoundException e) {
      LOGGER.atWarning().withCause(e).log("no voice search");
    }
  }

  /** The recognizer's answer: search opens with its best match as the query; a cancel does nothing. */
  public void onVoiceResult(int resultCode, Intent data) {
    ArrayList<String> matches =
        data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
    if (resultCode != Activity.RESULT_OK || matches == null || matches.isEmpty()) {
      return;
    }
    SearchOpeningParamsBuilder builder = SearchOpeningParams.builder();
    builder.setToolbarAnimated(true);
    builder.setUserAction(true);
    builder.setShowDialpad(false);
    builder.setQuery(matches.get(0));
    openSearch(builder.build());
  }

  /**
   * Opens search: once the floating button has hidden, the results open with the query, and the
   * dialpad too when asked. An open search only takes the query.
   */
  public void openSearch(SearchOpeningParams params) {
    if (isSearchVisible()) {
      params.query.ifPresent(query -> searchFragment.setQuery(query, FROM_SEARCH));
      if (params.showDialpad) {
        openDialpad(params.toolbarAnimated);
      }
      return;
    }
    if (fab.isShown()) {
      fab.d(new PromoFabVisibilityListener(this, params));
      return;
    }
    openSearchFragment(params);
    if (tabsFragment.isAdded()) {
      tabsFragment.peer().setVisibility(View.GONE);
    }
    animateSearchOpen(params);
  }

  /** Adds the search results over the tabs, searching for the query given. */
  public void openSearchFragment(SearchOpeningParams params) {
    secondaryFab.ifPresent(FloatingActionButton::c);
    if (searchFragment == null) {
      searchFragment = new SearchFragment();
      FragmentManager fragments = activity.getFragmentManager();
      fragments.beginTransaction().add(R.id.search_fragment_container, searchFragment, SEARCH_FRAGMENT_TAG).commit();
      fragments.executePendingTransactions();
    }
    searchFragment.setQuery(params.query.orElse(""), FROM_SEARCH);
    if (searchBar != null) {
      searchBar.expand(params.toolbarAnimated, params.query, !params.showDialpad);
    }
  }

  /** Shows the opened results, fading them in when the toolbar animates, and the dialpad if asked. */
  public void animateSearchOpen(SearchOpeningParams params) {
    PromoShowAnimationListener listener = new PromoShowAnimationListener(this);
    View view = searchFragment == null ? null : searchFragment.getView();
    if (view != null && params.toolbarAnimated) {
      Animation fadeIn = new AlphaAnimation(0f, 1f);
      fadeIn.setDuration(ANIMATION_MILLIS);
      fadeIn.setAnimationListener(listener);
      view.startAnimation(fadeIn);
    } else {
      listener.onAnimationEnd(null);
    }
    if (params.showDialpad) {
      openDialpad(params.toolbarAnimated);
    }
  }

  /** Closes the dialpad and search, fading the results out when asked to animate. */
  public void closeSearch(boolean animate) {
    boolean dialpadOpen = isDialpadVisible();
    closeDialpad();
    if (searchBar != null) {
      searchBar.collapse(animate);
    }
    if (searchFragment == null) {
      if (dialpadOpen) {
        fab.b();
        secondaryFab.ifPresent(FloatingActionButton::b);
      }
      return;
    }
    View view = searchFragment.getView();
    if (animate && view != null) {
      Animation fadeOut = new AlphaAnimation(1f, 0f);
      fadeOut.setDuration(ANIMATION_MILLIS);
      fadeOut.setAnimationListener(new PromoHideAnimationListener(this));
      view.startAnimation(fadeOut);
    } else {
      onSearchHidden();
    }
  }

  /** Search has closed: the results go, and the tabs and floating buttons come back. */
  public void onSearchHidden() {
    if (searchFragment != null) {
      activity.getFragmentManager().beginTransaction().remove(searchFragment).commit();
      searchFragment = null;
    }
    fab.b();
    secondaryFab.ifPresent(FloatingActionButton::b);
    if (tabsFragment.isAdded()) {
      tabsFragment.peer().setVisibility(View.VISIBLE);
    }
  }

  /**
   * On a re-create, takes up the search results and the dialpad that Android restored under their
   * tags, and hides again what they cover: the floating buttons, and the tabs under search.
   */
  public void restoreFragments() {
    searchFragment = (SearchFragment) activity.getFragmentManager().findFragmentByTag(SEARCH_FRAGMENT_TAG);
    dialpadFragment =
        (DialpadFragment) activity.getSupportFragmentManager().findFragmentByTag(DIALPAD_FRAGMENT_TAG);
    if (isDialpadVisible()) {
      fab.c();
      secondaryFab.ifPresent(FloatingActionButton::c);
      keepRoomForDialpad();
    }
    if (isSearchVisible()) {
      fab.c();
      secondaryFab.ifPresent(FloatingActionButton::c);
      tabsFragment.peer().setVisibility(View.GONE);
      searchBar.expand(false, Optional.empty(), false);
    }
  }

  public boolean isSearchVisible() {
    return searchFragment != null && searchFragment.isAdded() && !searchFragment.isHidden();
  }

  public boolean isDialpadVisible() {
    return dialpadFragment != null && dialpadFragment.isAdded();
  }

  /** Opens the dialpad at the bottom of the screen, over the tabs. */
  public void openDialpad(boolean animate) {
    if (isDialpadVisible()) {
      return;
    }
    fab.c();
    secondaryFab.ifPresent(FloatingActionButton::c);
    if (dialpadFragment == null) {
      dialpadFragment = new DialpadFragment();
      // A dial intent opens the pad without animation, the dial button with it.
      dialpadFragment.openedForIntent = !animate;
    }
    activity
        .getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.dialpad_fragment_container, dialpadFragment, DIALPAD_FRAGMENT_TAG)
        .commit();
    activity.getSupportFragmentManager().executePendingTransactions();
    keepRoomForDialpad();
  }

  /**
   * Each time the open dialpad is laid out, the results keep room under them for it (in portrait),
   * so their last row can be scrolled above it.
   */
  private void keepRoomForDialpad() {
    PromoShowAnimationListener roomSetter = new PromoShowAnimationListener(this);
    dialpadFragment
        .getView()
        .addOnLayoutChangeListener(
            (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                roomSetter.onAnimationEnd(null));
  }

  private void closeDialpad() {
    if (isDialpadVisible()) {
      activity.getSupportFragmentManager().beginTransaction().remove(dialpadFragment).commit();
    }
    dialpadFragment = null;
  }
}
