/*
 * A toolbar search bar that animates between a collapsed card and an expanded state. The
 * constructor inflates the layout, binds the child views, builds ImageBinding sets that pair an
 * icon with its listeners, and reads sizes from resources. expand and collapse both go through
 * setExpandedState. That method resets one shared SequencedAnimator and queues fades, margin,
 * height and card-value animations on it. runTransition then starts the animator with a 200 ms or
 * 0 ms duration. Detaching the view cancels the animator.
 */
package com.android.dialer.main.impl.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import java.util.Optional;

import unnamed.SequencedAnimator;
import unnamed.KeyboardUtils;
import unnamed.ToolbarPopupMenu;
import unnamed.SearchBarListener;
import unnamed.SearchBarClickListener;
import unnamed.WrapContentHeightRunnable;
import unnamed.SearchBarRequestLayoutListener;
import unnamed.SearchBarRelayoutRunnable;
import unnamed.SearchBarShowRunnable;
import unnamed.SearchBarResetRunnable;
import unnamed.AlphaAnimationListener;
import unnamed.SearchBackClickListener;
import unnamed.ViewAnimationListener;
import unnamed.MarginAnimationListener;
import unnamed.LayoutHeightAnimationListener;
import unnamed.SearchBarVoiceClickListener;
import unnamed.SearchBarMenuClickListener;
import unnamed.SearchBarClearClickListener;
import unnamed.SearchBarEditorActionListener;
import unnamed.SearchBarVisibilityRunnable;
import unnamed.ImageBinding;
import unnamed.SearchBarTextWatcher;
import unnamed.LogBuilder;
import unnamed.Logger5;

public class SearchBarView extends FrameLayout {
  public CardView card;
  private ImageView backIcon;
  public EditText searchInput;
  public ImageView voiceButton;
  public ImageView moreButton;
  /**
   * The bar starts collapsed. setExpandedState compares against this flag to skip transitions that
   * would change nothing.
   */
  public boolean expanded = false;
  private float collapsedCornerRadius;
  private float expandedCornerRadius;
  private float expandedBottomMargin;
  private int expandedRightMargin;
  private int collapsedMargin;
  private int expandedHeight;
  public ToolbarPopupMenu dragToOpenHelper;
  private ImageBinding expandIconTransition;
  private ImageBinding collapseIconTransition;
  public ImageBinding clearTextTransition;
  private ImageBinding moreMenuTransition;
  public SearchBarListener callback;
  public boolean transitionPending;
  /**
   * Every transition queues its actions on this one animator, which each state change resets.
   */
  private final SequencedAnimator animator = SequencedAnimator.create();
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/main/impl/toolbar/SearchBarView");
  public final View.OnClickListener clickListener = new SearchBarClickListener(this);

  public SearchBarView(Context context) {
    this(context, null);
  }

  public SearchBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchBarView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public SearchBarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    // The layout must be inflated into this view before any findViewById call below.
    inflate(this.getContext(), 2131624261, this);

    card = this.findViewById(2131428335);
    backIcon = this.findViewById(2131428343);
    voiceButton = this.findViewById(2131428602);
    moreButton = this.findViewById(2131428481);
    moreButton.setTag(2131427926, "three_dot_menu");
    searchInput = this.findViewById(2131428339);
    dragToOpenHelper = new ToolbarPopupMenu(this.getContext(), moreButton);
    expandIconTransition =
      new ImageBinding(2131231079, 2132017243, new SearchBackClickListener(this));
    // The collapsed back icon shares clickListener with the bar and the input field, so a tap on
    // it is handled like a tap on the bar.
    collapseIconTransition =
      new ImageBinding(2131231128, 0, clickListener);

    ImageBinding searchMicIcon =
      new ImageBinding(2131231112, 2132017757, new SearchBarVoiceClickListener(this));
    moreMenuTransition = new ImageBinding(
      2131231114,
      2132017244, new SearchBarMenuClickListener(this),
      dragToOpenHelper.getDragToOpenListener());

    clearTextTransition =
      new ImageBinding(2131231092, 2132017730, new SearchBarClearClickListener(this));
    // The collapsed bindings are applied at first to match expanded being false.
    collapseIconTransition.apply(backIcon);
    searchMicIcon.apply(voiceButton);
    moreMenuTransition.apply(moreButton);

    searchInput.addTextChangedListener(new SearchBarTextWatcher(this));
    // The input field is not focusable, so a tap on it reaches clickListener as a click.
    searchInput.setFocusable(false);
    searchInput.setOnClickListener(clickListener);
    searchInput.setOnEditorActionListener(new SearchBarEditorActionListener(this));

    Resources res = this.getContext().getResources();
    collapsedMargin = res.getDimensionPixelSize(2131165992);
    expandedHeight = res.getDimensionPixelSize(2131165525);
    collapsedCornerRadius = res.getDimension(2131165415);
    expandedCornerRadius = res.getDimension(2131165413);
    expandedBottomMargin = res.getDimension(2131165524);
    expandedRightMargin = res.getDimensionPixelSize(2131165523);
    card.b(collapsedCornerRadius);
    card.d(expandedCornerRadius);
    this.setOnClickListener(clickListener);
  }

  /**
   * Returns false and queues nothing if the bar is already in the requested state. Otherwise it
   * flips the flag, clears the animator, queues this transition's actions and returns true.
   * Callers start the animator only on true.
   */
  private boolean setExpandedState(boolean newExpanded) {
    if (this.expanded == newExpanded) {
      return false;
    } else {
      this.expanded = newExpanded;
      this.animator.reset();

      ViewGroup.MarginLayoutParams cardLayoutParams =
        (ViewGroup.MarginLayoutParams) card.getLayoutParams();
      ViewGroup.MarginLayoutParams moreButtonLayoutParams =
        (ViewGroup.MarginLayoutParams) moreButton.getLayoutParams();
      if (newExpanded) {
        fadeIn(backIcon, expandIconTransition);
        fadeOut(voiceButton);
        // The more button becomes a clear-text button only when there is text. If there is none,
        // it fades out.
        boolean hasInputText = !TextUtils.isEmpty(searchInput.getText());
        if (hasInputText) {
          fadeIn(moreButton, clearTextTransition);
        } else {
          fadeOut(moreButton);
        }

        // Update margins
        setMargins(0, 0, 0, (int) expandedBottomMargin, cardLayoutParams);
        // Only the right margin changes. The other three keep their current values, so only the
        // right margin is animated.
        setMargins(moreButtonLayoutParams.leftMargin,
          moreButtonLayoutParams.topMargin,
          expandedRightMargin,
          moreButtonLayoutParams.bottomMargin,
          moreButtonLayoutParams);

        animateHeight(card, expandedHeight);
        // Both card values read through c() and e() are animated linearly to expanded targets, and
        // the results are written back through b and d.
        animator.addLinearUpdateAction(card.c(), 0.0F, card::b);
        animator.addLinearUpdateAction(card.e(), expandedBottomMargin, card::d);

        // hasInputText is taken at the start of the transition, not when the animation ends.
        animator.addEndAction(new SearchBarVisibilityRunnable(this, hasInputText));
      } else {
        fadeIn(backIcon, collapseIconTransition);
        // Fade the voice button back in to full opacity
        if (voiceButton.getVisibility() != View.VISIBLE) {
          voiceButton.setAlpha(0.0F);
          voiceButton.setVisibility(View.VISIBLE);
        }
        float voiceAlpha = voiceButton.getAlpha();
        if (voiceAlpha != 1.0F) {
          // This uses the range 0.5 to 1.0, which complements the 0.0 to 0.5 range that fadeOut
          // passes.
          animator.addRangeAction(0.5F, 1.0F, voiceAlpha, 1.0F, voiceButton::setAlpha);
        }
        setMargins(collapsedMargin,
          collapsedMargin,
          collapsedMargin,
          collapsedMargin,
          cardLayoutParams);

        setMargins(moreButtonLayoutParams.leftMargin,
          moreButtonLayoutParams.topMargin,
          0,  // rightMargin
          moreButtonLayoutParams.bottomMargin,
          moreButtonLayoutParams);
        // The card is measured at its current exact width with no height limit. The natural height
        // it reports becomes the target height for collapsing.
        card.measure(MeasureSpec.makeMeasureSpec(card.getWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.UNSPECIFIED);
        int collapsedHeight = card.getMeasuredHeight();

        animateHeight(card, collapsedHeight);
        animator.addLinearUpdateAction(card.c(), collapsedCornerRadius, card::b);
        animator.addLinearUpdateAction(card.e(), expandedCornerRadius, card::d);
        animator.addEndAction(new WrapContentHeightRunnable(cardLayoutParams));
        fadeIn(moreButton, moreMenuTransition);
      }

      // Both branches end with the same relayout action and end action, queued after the
      // branch-specific ones.
      animator.addRelayoutAction(new SearchBarRequestLayoutListener(this));
      animator.addEndAction(new SearchBarRelayoutRunnable(this));
      return true;
    }
  }

  /**
   * Throws if the animator is already running. A duration of 0 still runs every queued action,
   * only without visible animation.
   */
  private void runTransition(boolean isAnimated) {
    if (animator.isStarted()) {
      throw new IllegalStateException("Transition should only be called after prepareTransition");
    }

    animator.setDuration(isAnimated ? 200L : 0L);
    animator.start();
  }

  /**
   * Nothing is queued if the view is hidden or already fully transparent. Otherwise the alpha
   * animates from its current value to 0 over the 0.0 to 0.5 range.
   */
  private void fadeOut(ImageView imageView) {
    float from = imageView.getAlpha();
    if (imageView.getVisibility() != View.VISIBLE || from == 0.0F) {
      return;
    }

    animator.addRangeAction(0.0F, 0.5F, from, 0.0F, imageView::setAlpha);
  }

  /**
   * A hidden view is first made visible at alpha 0. The binding's listeners are applied at the
   * start, and its image through the completion action. If the animation is cancelled, the image
   * is still applied directly.
   */
  private void fadeIn(ImageView imageView, ImageBinding imageBinding) {
    if (imageView.getVisibility() != View.VISIBLE) {
      imageView.setAlpha(0.0F);
      imageView.setVisibility(View.VISIBLE);
    }

    float from = imageView.getAlpha();
    animator.addRelayoutAction(new AlphaAnimationListener(from, imageView));
    animator.addStartAction(() -> {
      imageBinding.applyListeners(imageView);
    });

    animator.addCompletionAction(new ViewAnimationListener(imageBinding, imageView));
    animator.addCancelAction(() -> {
      imageBinding.applyImage(imageView);
    });
  }

  /**
   * Nothing is queued when all four margins already match. Otherwise each margin is interpolated
   * from its current value. For example, collapsing from (0, 0, 0, 12) to 8 on every side moves
   * the left, top and right margins from 0 to 8 and the bottom margin from 12 to 8.
   */
  private void setMargins(int newLeft, int newTop, int newRight, int newBottom, ViewGroup.MarginLayoutParams layoutParams) {
    int currentLeft = layoutParams.leftMargin;
    int currentTop = layoutParams.topMargin;
    int currentRight = layoutParams.rightMargin;
    int currentBottom = layoutParams.bottomMargin;
    if (currentLeft == newLeft && currentTop == newTop && currentRight == newRight &&
      currentBottom == newBottom) {
      return;
    }

    animator.addRelayoutAction(new MarginAnimationListener(layoutParams,
      currentLeft, newLeft,
      currentTop, newTop,
      currentRight, newRight,
      currentBottom, newBottom));
  }

  /**
   * The animation starts from the view's current height (getHeight), not from its layout params,
   * and writes each step through the layout params.
   */
  private void animateHeight(View view, int targetHeight) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    animator.addLinearUpdateAction(view.getHeight(), targetHeight, new LayoutHeightAnimationListener(layoutParams));
  }

  /**
   * Returns false and logs nothing when the bar is already collapsed. The reset runnable is queued
   * as a start action, so it runs when the animation begins.
   */
  public boolean collapse(boolean isAnimated) {
    if (!setExpandedState(false)) {
      return false;
    }

    LogBuilder logBuilder = (LogBuilder) logger.atDebug();
    logBuilder.withLogSite("com/android/dialer/main/impl/toolbar/SearchBarView", "collapse", 339, "SearchBarView.java");
    logBuilder.log("enter");
    animator.addStartAction(new SearchBarResetRunnable(this));
    runTransition(isAnimated);
    return true;
  }

  public void hideKeyboard() {
    LogBuilder logBuilder = (LogBuilder) logger.atDebug();
    logBuilder.withLogSite("com/android/dialer/main/impl/toolbar/SearchBarView", "hideKeyboard", 376, "SearchBarView.java");
    logBuilder.log("enter");
    KeyboardUtils.hideKeyboard(searchInput);
  }

  /**
   * The input text and the focus flag go to an end action, so they take effect only after the
   * animation finishes. This does nothing if the bar is already expanded.
   */
  public void expand(boolean isAnimated, Optional inputText, boolean shouldRequestFocus) {
    if (setExpandedState(true)) {
      LogBuilder logBuilder = (LogBuilder) logger.atDebug();
      logBuilder.withLogSite("com/android/dialer/main/impl/toolbar/SearchBarView", "expand", 311, "SearchBarView.java");
      logBuilder.log("enter");
      animator.addEndAction(new SearchBarShowRunnable(this, shouldRequestFocus, inputText));
      runTransition(isAnimated);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancels any transition still in flight before the view leaves the window.
    animator.cancel();
    super.onDetachedFromWindow();
  }
}
