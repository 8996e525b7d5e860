/*
 * Shows a floating overlay bubble whose collapsed view can expand into a menu window of four
 * buttons. show() adds the collapsed view to the WindowManager and animates it in. hide() animates
 * it out and removes it. A click on the primary button calls expand(), which adds a second window
 * under the bubble, or collapse(), which animates that window away and then calls
 * removeExpandedView(). The fields visibility, expandState, collapseEndAction and savedY carry
 * these steps across the animator listeners. setState must be called before show, setActions or
 * setBubbleBackground, because they read state, and state.actions must hold at least four entries.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.android.bubble.impl.CheckableButton;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A floating bubble shown in an overlay window above other apps. */
public final class BubbleImpl implements Bubble {

  /**
   * Shared with XPositionProperty, which logs side switches through it.
   */
  public static final Logger5 logger = Logger5.forClassName("com/android/bubble/impl/BubbleImpl");

  /**
   * Chosen once at class load: Android O and later require TYPE_APPLICATION_OVERLAY for app
   * overlay windows, and older releases use TYPE_PHONE.
   */
  private static final int windowType;

  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      windowType = WindowManager.LayoutParams.TYPE_PHONE;
    }
  }

  private final ClientInfoUtils contextWrapper;
  private final ContactEventLogger eventLogger;
  /**
   * Created on the first show and reused afterwards; its gravity decides left or right alignment,
   * and the drag and move animators change its x and y.
   */
  public WindowManager.LayoutParams bubbleParams;
  /**
   * Created on the first expand; each expand copies the bubble's gravity and x into it and places
   * it below the bubble.
   */
  public WindowManager.LayoutParams expandedParams;
  public BubbleListener listener;
  public Context context;
  public final WindowManager windowManager;
  /**
   * When true, the next show that passes the already-showing check reapplies gravity and
   * state.startY to the existing params, then clears the flag.
   */
  public boolean needsLayoutUpdate;
  public CharSequence text;
  /**
   * Horizontal offset of the second icon when the bubble is on the right; recomputed from the same
   * two dimensions in show and updateAppearance.
   */
  public int shiftDistance;
  public boolean interactive;
  /** The current visibility state: 0 hidden, 1 showing, 2 visible, 3 hiding. */
  int visibility;

  /**
   * Non-null from the start of a collapse until removeExpandedView clears it; hide treats a
   * non-null value as a collapse in progress.
   */
  AnimatorSet collapseAnimator;
  public AnimatorSet enterAnimator;
  public AnimatorSet expandAnimator;
  /**
   * Cleared by defaultAfterHidingAnimation; show uses a non-null value to reuse the attached view
   * instead of adding a new one.
   */
  public AnimatorSet exitAnimator;
  ImageMenuViewHolder collapsedView;
  MenuViewHolder expandedView;
  final BubbleFadeOverlay dragHelper;
  /** The current expand state: 1 collapsed, 2 collapsing, 3 expanded, 4 expanding. */
  int expandState = 1;
  /**
   * -1 means unset. expand stores the bubble y here when the menu must move up to fit, so that
   * collapse can move the windows back by the same amount.
   */
  public int savedY = -1;
  /**
   * Becomes bubbleParams.x on every show, so a shown bubble starts at this distance from its edge.
   */
  private final int layoutXOffset;
  private BubbleState state;
  /**
   * 0 means nothing pending and 1 means hide once the collapse ends; set by hide and collapse,
   * consumed by removeExpandedView and cleared by show.
   */
  private int collapseEndAction;
  // Interpolator for the sliding in / out animation.
  private final AccelerateDecelerateInterpolator interpolator =
      new AccelerateDecelerateInterpolator();

  /**
   * Builds both view holders at once so setState can bind icons and buttons before any show; show
   * replaces the collapsed holder unless an exit animation is still running.
   */
  public BubbleImpl(
      Context context, ContactEventLogger eventLogger, ClientInfoUtils contextWrapper) {
    Context wrappedContext = contextWrapper.wrapContext(context);
    this.context = wrappedContext;
    this.eventLogger = eventLogger;
    this.contextWrapper = contextWrapper;
    windowManager = wrappedContext.getSystemService(WindowManager.class);
    dragHelper = new BubbleFadeOverlay(this.context);
    collapsedView = new ImageMenuViewHolder(this, this.context);
    expandedView = new MenuViewHolder(this, this.context);
    // LayoutXOffset is the distance between the edge of the screen and the left/right bound
    // for the bubble window.
    layoutXOffset =
        this.context.getResources().getDimensionPixelOffset(2131165320)
            - this.context.getResources().getDimensionPixelSize(2131165323);
    shiftDistance =
        this.context.getResources().getDimensionPixelSize(2131165327)
            - this.context.getResources().getDimensionPixelSize(2131165329);
  }

  @Override
  public final void show() {
    // A hide postponed until the end of a collapse is dropped when showing again.
    if (collapseEndAction == 1) {
      collapseEndAction = 0;
    }
    // collapseEndAction is already cleared above this check, so a show during a collapse cancels a
    // pending hide even when it returns here.
    if (visibility == 2 || visibility == 1) {
      LogBuilder showingLog = (LogBuilder) logger.atInfo();
      showingLog.X("com/android/bubble/impl/BubbleImpl", "show", 387, "BubbleImpl.java");
      showingLog.log("already showing, visibility: %d", visibility);
      return;
    }
    LogBuilder showLog = (LogBuilder) logger.atInfo();
    showLog.X("com/android/bubble/impl/BubbleImpl", "show", 391, "BubbleImpl.java");
    showLog.q("going to show");

    logEvent(DialerEventType.BUBBLE_V2_SHOW);
    // The default locale picks the side: right-to-left locales put the bubble on the right edge,
    // others on the left.
    int textLayoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

    // FLAG_NOT_FOCUSABLE keeps the collapsed window from taking key input, while
    // FLAG_NOT_TOUCH_MODAL lets touches outside it reach other windows.
    if (bubbleParams == null) {
      // Create the bubble params.
      bubbleParams =
          new WindowManager.LayoutParams(
              windowType,
              // Don't block events outside the window
              WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                  | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                  | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                  | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
              PixelFormat.TRANSLUCENT);

      bubbleParams.gravity =
          Gravity.TOP
              | (textLayoutDirection == View.LAYOUT_DIRECTION_RTL
                  ? Gravity.RIGHT
                  : Gravity.LEFT);
      bubbleParams.y = state.startY;

      bubbleParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      bubbleParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    } else if (needsLayoutUpdate) {
      // update gravity
      bubbleParams.gravity =
          Gravity.TOP
              | (textLayoutDirection == View.LAYOUT_DIRECTION_RTL
                  ? Gravity.RIGHT
                  : Gravity.LEFT);
      bubbleParams.y = state.startY;
    }
    // x is reset on every show, while y keeps its dragged value unless the params are new or
    // needsLayoutUpdate was set.
    bubbleParams.x = layoutXOffset;
    needsLayoutUpdate = false;

    // While an exit animation runs, the collapsed view is still attached, so it is kept and
    // re-animated from its current scale. Listeners are removed first so that cancel does not fire
    // the end listener.
    if (exitAnimator != null) {
      LogBuilder cancelLog = (LogBuilder) logger.atInfo();
      cancelLog.X("com/android/bubble/impl/BubbleImpl", "show", 417, "BubbleImpl.java");
      cancelLog.q("cancel previous exit animation");
      exitAnimator.removeAllListeners();
      exitAnimator.cancel();
      exitAnimator = null;
    } else {
      // Create a new collapsed view and add it to the window.
      Context context = this.context;
      shiftDistance =
          context.getResources().getDimensionPixelSize(2131165327)
              - context.getResources().getDimensionPixelSize(2131165329);
      // A fresh view starts at scale 0 and alpha 0 so the enter animation grows it from nothing.
      collapsedView = new ImageMenuViewHolder(this, context);
      // With shiftDistance 10, a left-aligned icon sits at x 10 without translation; a
      // right-aligned one sits at x 0 and is translated by -10.
      collapsedView.secondIcon.setX(isRightAligned() ? 0 : shiftDistance);
      collapsedView.secondIcon.setTranslationX(isRightAligned() ? -shiftDistance : 0);
      setAccessibilityText(context.getString(2132017157));
      windowManager.addView(collapsedView.menuLayout, bubbleParams);
      collapsedView.menuLayout.setVisibility(View.VISIBLE);
      collapsedView.menuLayout.setScaleX(0.0f);
      collapsedView.menuLayout.setScaleY(0.0f);
      collapsedView.firstIcon.setAlpha(0.0f);
      collapsedView.secondIcon.setAlpha(0.0f);
    }

    // Create a new drag controller for the collapsed view.
    collapsedView.controller =
        new BubbleDragger(collapsedView.menuLayout, collapsedView.bubble);
    collapsedView.setActive(true);

    // Set before updateAppearance, so its collapse(0, true) call returns early: visibility is not
    // 2.
    visibility = 1;

    updateAppearance();

    interactive = false;

    ObjectAnimator scaleX = ObjectAnimator.ofFloat(collapsedView.menuLayout, "scaleX", 1.0f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(collapsedView.menuLayout, "scaleY", 1.0f);
    ObjectAnimator firstAlpha = ObjectAnimator.ofFloat(collapsedView.firstIcon, "alpha", 1.0f);
    ObjectAnimator secondAlpha = ObjectAnimator.ofFloat(collapsedView.secondIcon, "alpha", 1.0f);

    enterAnimator = new AnimatorSet();
    enterAnimator.playTogether(scaleX, scaleY, firstAlpha, secondAlpha);
    // The overshoot interpolator scales slightly past 1 before settling.
    enterAnimator.setInterpolator(new OvershootInterpolator());
    enterAnimator.addListener(new BubbleHideListener(this));
    enterAnimator.start();
  }

  @Override
  public final void hide() {
    LogBuilder hideLog = (LogBuilder) logger.atInfo();
    hideLog.X("com/android/bubble/impl/BubbleImpl", "hide", 634, "BubbleImpl.java");
    hideLog.q("hide");
    // A hide during hiding or while hidden is ignored.
    if (visibility == 0 || visibility == 3) {
      LogBuilder hiddenLog = (LogBuilder) logger.atInfo();
      hiddenLog.X("com/android/bubble/impl/BubbleImpl", "hide", 636, "BubbleImpl.java");
      hiddenLog.log("already hidden, visibility: %d", visibility);
      return;
    }
    collapsedView.setActive(false);

    // During the enter animation, the view is removed at once with no exit animation.
    if (visibility == 1) {
      LogBuilder cancelLog = (LogBuilder) logger.atInfo();
      cancelLog.X("com/android/bubble/impl/BubbleImpl", "hide", 644, "BubbleImpl.java");
      cancelLog.q("cancel previous enter animation");
      enterAnimator.removeAllListeners();
      enterAnimator.cancel();
      enterAnimator = null;

      defaultAfterHidingAnimation();
      return;
    }

    // While a collapse runs, the hide is deferred; removeExpandedView calls hide again once the
    // collapse ends.
    if (collapseAnimator != null) {
      LogBuilder endActionLog = (LogBuilder) logger.atInfo();
      endActionLog.X("com/android/bubble/impl/BubbleImpl", "hide", 654, "BubbleImpl.java");
      endActionLog.q("set collapse end action to hide");
      // Let the collapse finish first, then hide.
      collapseEndAction = 1;
      return;
    }

    int currentExpandState = expandState;

    // Visibility is 2 on this path, so collapse proceeds and records end action 1. From state 4 it
    // calls removeExpandedView at once, which re-enters hide with expandState 1 and reaches the
    // exit animation below.
    if (currentExpandState == 3 || currentExpandState == 4) {
      LogBuilder collapseLog = (LogBuilder) logger.atInfo();
      collapseLog.X("com/android/bubble/impl/BubbleImpl", "hide", 660, "BubbleImpl.java");
      collapseLog.q("going to collapse");
      // Collapse first and hide when the collapse ends.
      collapse(1, false);
    } else {
      // Mirrors the enter animation in 250 ms; the anticipate interpolator pulls back slightly
      // before shrinking.
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(collapsedView.menuLayout, "scaleX", 0.0f);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(collapsedView.menuLayout, "scaleY", 0.0f);
      ObjectAnimator firstAlpha = ObjectAnimator.ofFloat(collapsedView.firstIcon, "alpha", 0.0f);
      ObjectAnimator secondAlpha =
          ObjectAnimator.ofFloat(collapsedView.secondIcon, "alpha", 0.0f);

      exitAnimator = new AnimatorSet();
      exitAnimator.playTogether(scaleX, scaleY, firstAlpha, secondAlpha);
      exitAnimator.setInterpolator(new AnticipateInterpolator());
      exitAnimator.setDuration(250L);
      exitAnimator.addListener(new BubbleRestoreListener(this));
      exitAnimator.start();
    }
  }

  @Override
  public final boolean isVisible() {
    // True for every state except 0, including the entering and leaving animations.
    return visibility == 2 || visibility == 1 || visibility == 3;
  }

  @Override
  public final boolean isInteractive() {
    return interactive;
  }

  @Override
  public final void setState(BubbleState bubbleState) {
    state = bubbleState;
    // Also collapses an expanded menu, through the collapse(0, true) call in updateAppearance.
    updateAppearance();
  }

  @Override
  public final void setActions(List actions) {
    // The state is replaced by a modified copy built from it.
    BubbleStateBuilder builder = state.toBuilder();
    builder.setActions(actions);
    state = builder.build();
    updateButtons();
  }

  @Override
  public final void setIconFromDrawable(Drawable drawable) {
    // The drawable is scaled to a square whose side is the same dimension used in shiftDistance.
    int size = context.getResources().getDimensionPixelSize(2131165327);
    Drawable background = BubbleIcons.createScaledDrawable(context, drawable, size, size);

    setBubbleBackground(background);
  }

  @Override
  public final void setBubbleBackground(Drawable background) {
    // background must be non-null, since equals is called on it; an equal drawable leaves state
    // and view untouched.
    if (background.equals(state.background)) {
      return;
    }
    BubbleStateBuilder builder = state.toBuilder();
    builder.background = background;
    state = builder.build();
    // Only the background is refreshed here, not the whole appearance.
    collapsedView.firstIcon.setBackground(state.background);
  }

  @Override
  public final void showText(CharSequence text) {
    LogBuilder textLog = (LogBuilder) logger.atInfo();
    textLog.X("com/android/bubble/impl/BubbleImpl", "showText", 532, "BubbleImpl.java");
    textLog.log("text: %s", text);
    Toast toast;
    toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    // Only on API 25, the toast view's mContext field is replaced by reflection with a
    // ToastContext wrapping this context; on failure a warning is logged and the toast is shown
    // anyway.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      try {
        Field field = View.class.getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(toast.getView(), new ToastContext(context));
      } catch (NoSuchFieldException | IllegalAccessException e) {
        LogBuilder errorLog = (LogBuilder) logger.atWarning();
        errorLog.withCause(e);
        errorLog.X("com/android/bubble/impl/BubbleImpl", "showText", 542, "BubbleImpl.java");
        errorLog.q("No such field or underlying field is inaccessible");
      }
    }
    toast.show();
  }

  @Override
  public final void setListener(BubbleListener listener) {
    this.listener = listener;
  }

  /** Whether the bubble is aligned to the right edge of the screen. */
  private boolean isRightAligned() {
    // Gravity.RIGHT is 0x05 and LEFT is 0x03: TOP|LEFT (0x33) & 5 gives 1, so false; TOP|RIGHT
    // (0x35) & 5 gives 5, so true.
    final boolean rightAligned = (bubbleParams.gravity & Gravity.RIGHT) == Gravity.RIGHT;
    return rightAligned;
  }

  /**
   * Collapse the bubble to icon view.
   *
   * @param endAction the action to run after the collapse completes: 0 none, 1 hide.
   */
  final void collapse(int endAction, boolean animate) {

    LogBuilder collapseLog = (LogBuilder) logger.atInfo();
    collapseLog.X("com/android/bubble/impl/BubbleImpl", "collapse", 271, "BubbleImpl.java");
    collapseLog.q("collapse");
    // A collapse needs a fully visible bubble that is expanded or expanding; other states make it
    // a no-op.
    if (visibility != 2) {
      LogBuilder visibilityLog = (LogBuilder) logger.atInfo();
      visibilityLog.X("com/android/bubble/impl/BubbleImpl", "collapse", 273, "BubbleImpl.java");
      visibilityLog.log("no collapse now. visibility: %d", visibility);
      return;
    }
    if (expandState == 1 || expandState == 2) {
      LogBuilder stateLog = (LogBuilder) logger.atInfo();
      stateLog.X("com/android/bubble/impl/BubbleImpl", "collapse", 277, "BubbleImpl.java");
      stateLog.log("no collapse now. expandState: %s", ComponentLocator.stateName(expandState));
      return;
    }
    // A pending hide is never overwritten by a later collapse with end action 0.
    if (collapseEndAction == 0) {
      collapseEndAction = endAction;
    }
    LogBuilder endActionLog = (LogBuilder) logger.atInfo();
    endActionLog.X("com/android/bubble/impl/BubbleImpl", "collapse", 284, "BubbleImpl.java");
    endActionLog.log("endAction: %d", collapseEndAction);

    setAccessibilityText(context.getString(2132017157));

    // An expand still in progress is not reversed: its animator is dropped and the menu window is
    // removed at once.
    if (expandState == 4) {
      // Still expanding: cancel the expand animation and remove the menu layout.
      expandAnimator.removeAllListeners();
      expandAnimator.cancel();
      expandAnimator = null;
      removeExpandedView();
      return;
    }

    // The collapsed view and menu buttons stay inactive until removeExpandedView reactivates the
    // collapsed view.
    expandedView.groupOne.setVisibility(View.INVISIBLE);
    collapsedView.setActive(false);
    expandedView.setChildrenClickable(false);

    // Half the width difference; with an expanded width of 300 and a collapsed width of 100, this
    // gives 100.
    int sideDiff =
        (expandedView.menuLayout.getWidth() - collapsedView.menuLayout.getWidth()) / 2;

    // With savedY 500, bubble y 400 and sideDiff 100, switchProgress is 1.0; without a saved y, or
    // when not animating, it is 0.
    float switchProgress =
        (savedY != -1) && animate ? (savedY - bubbleParams.y) / (float) sideDiff : 0f;
    // Moves x back by sideDiff, undoing the +sideDiff move made by expand.
    ValueAnimator moveAnimator =
        createPositionAnimator(
            bubbleParams.x,
            bubbleParams.x - sideDiff,
            bubbleParams.y,
            switchProgress);

    // The bounds animator gets true here and false in expand.
    ValueAnimator animator = createBubbleBounds(expandedView.groupTwo).createAnimator(
        expandedView.groupTwo,
        true);
    animator.setInterpolator(interpolator);
    ObjectAnimator alphaAnim =
        ObjectAnimator.ofFloat(expandedView.groupTwo, "alpha", 1.0f, 0.0f);
    alphaAnim.setInterpolator(interpolator);
    collapseAnimator = new AnimatorSet();
    collapseAnimator.setDuration(200L);
    // With a saved y, the menu window also moves down by savedY minus bubble y, undoing the upward
    // shift from expand; savedY is then reset so a later collapse does not repeat it.
    if (savedY == -1) {
      collapseAnimator.playTogether(animator, alphaAnim, moveAnimator);
    } else {
      ValueAnimator yAnimator =
          createYAnimator(
              expandedParams.y, expandedParams.y + savedY - bubbleParams.y);
      collapseAnimator.playTogether(animator, alphaAnim, moveAnimator, yAnimator);
      savedY = -1;
    }
    // collapseAnimator stays set until removeExpandedView clears it.
    collapseAnimator.addListener(new BubbleCollapseListener(this));
    collapseAnimator.start();
  }

  /** Update bubble background and icon. */
  private void updateAppearance() {
    shiftDistance =
        context.getResources().getDimensionPixelSize(2131165327)
            - context.getResources().getDimensionPixelSize(2131165329);
    // The background and primary icon come from state, so state must be set first.
    collapsedView.firstIcon.setBackground(state.background);
    collapsedView.secondIcon.setImageIcon(state.primaryIcon);
    updateAnimatableIcon();

    updateButtons();

    // This only changes anything when the bubble is visible and expanded or expanding; otherwise
    // collapse returns early.
    collapse(0, true);
  }

  private void updateAnimatableIcon() {
    Drawable drawable = collapsedView.secondIcon.getDrawable();
    // An animatable icon runs only while isVisible is true, and defaultAfterHidingAnimation stops
    // it by calling this after setting visibility 0.
    if (drawable instanceof Animatable) {
      if (isVisible()) {
        ((Animatable) drawable).start();
      } else {
        ((Animatable) drawable).stop();
      }
    }
  }

  /** Bind BubbleButtonConfig with CheckableButton. */
  private void configureButton(BubbleButtonConfig buttonConfig, CheckableButton button) {
    int textLayoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
    // Padding on a side without an end icon.
    int halfPadding = context.getResources().getDimensionPixelSize(2131165311);
    // Padding on the side of an end icon.
    int fullPadding = context.getResources().getDimensionPixelSize(2131165312);

    Drawable leftIcon;
    Drawable rightIcon;
    int leftPadding;
    int rightPadding;
    // In right-to-left layouts the end icon goes on the left. The side holding an end icon gets
    // fullPadding and every other side gets halfPadding, so in left-to-right with an end icon, the
    // padding is half on the left and full on the right.
    if (textLayoutDirection == View.LAYOUT_DIRECTION_RTL) {
      leftIcon = buttonConfig.endIcon;
      rightIcon = buttonConfig.startIcon;
      leftPadding = buttonConfig.endIcon != null ? fullPadding : halfPadding;
      rightPadding = halfPadding;
    } else {
      leftIcon = buttonConfig.startIcon;
      rightIcon = buttonConfig.endIcon;
      leftPadding = halfPadding;
      rightPadding = buttonConfig.endIcon != null ? fullPadding : halfPadding;
    }
    button.setPadding(leftPadding, 0, rightPadding, 0);
    button.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);

    // Only logs a change of the enabled state; setEnabled below applies it.
    if (button.isEnabled() != buttonConfig.enabled) {
      LogBuilder enabledLog = (LogBuilder) logger.atInfo();
      enabledLog.X(
          "com/android/bubble/impl/BubbleImpl", "configureButton", 785, "BubbleImpl.java");
      enabledLog.log("button enabled: %b %s", buttonConfig.enabled, button);
    }

    button.setChecked(buttonConfig.checked);
    // The delegate reports a checked state only when the config marks the button checkable.
    ViewCompatUtil.setAccessibilityDelegate(
        button,
        new CheckedAccessibilityDelegate(button, buttonConfig.checkable));
    button.setEnabled(buttonConfig.enabled);

    // Without text, the name resource is both label and description; with text, the label is the
    // text and the description is the name, a space and then the text.
    if (buttonConfig.text == null) {
      button.setText(buttonConfig.nameRes);
      button.setContentDescription(context.getString(buttonConfig.nameRes));
    } else {
      button.setText(buttonConfig.text);
      // Content description has the button name followed by the button text
      button.setContentDescription(TextUtils.concat(
          context.getText(buttonConfig.nameRes), " ", buttonConfig.text));
    }
    button.setOnClickListener(new ButtonClickListener(this, buttonConfig));
  }

  private void setAccessibilityText(String contentDescription) {
    // Replaces any earlier delegate; collapse and show pass one string, and expand passes another.
    collapsedView.menuLayout.setAccessibilityDelegate(
        new ActionAccessibilityDelegate(this, contentDescription));
  }

  public final void removeExpandedView() {
    // Resets to collapsed and clears collapseAnimator, so a hide that runs next no longer defers.
    expandState = 1;
    collapseAnimator = null;
    collapsedView.setActive(true);
    expandedView.menuLayout.setVisibility(View.INVISIBLE);
    // The tag marks whether the expanded view was removed from the window manager.
    if (!"removed".equals(expandedView.menuLayout.getTag())) {
      windowManager.removeView(expandedView.menuLayout);
      expandedView.menuLayout.setTag("removed");
    }
    // The deferred hide now sees expandState 1 and a null collapseAnimator, so it runs the exit
    // animation; the flag is cleared only after that call.
    if (collapseEndAction == 1) {
      // Run the hide postponed until the end of the collapse.
      hide();
      collapseEndAction = 0;
    }
  }

  /** Called when dragging the bubble has finished. */
  final void onMoveFinished() {
    LogBuilder moveLog = (LogBuilder) logger.atInfo();
    moveLog.X("com/android/bubble/impl/BubbleImpl", "onMoveFinish", 582, "BubbleImpl.java");
    moveLog.q("onMoveFinish");
    // Brings the first icon's elevation back to 0 after a drag.
    collapsedView.firstIcon.animate().translationZ(0);
    dragHelper.fadeOut();
    excludeRectangleForGestureAction();
  }

  /** Excludes the collapsed bubble's area from system gesture navigation. */
  public final void excludeRectangleForGestureAction() {
    // On API 29 and later, the collapsed view's drawing rect, in its own coordinates, is passed to
    // setSystemGestureExclusionRects, once directly and once by reflection; reflection failures
    // are logged as warnings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Rect exclusionArea = new Rect();
      getCollapsedView().getDrawingRect(exclusionArea);
      List<Rect> exclusionRects = new ArrayList<>();
      exclusionRects.add(exclusionArea);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getCollapsedView().setSystemGestureExclusionRects(exclusionRects);
      }

      try {
        View.class
            .getMethod("setSystemGestureExclusionRects", List.class)
            .invoke(getCollapsedView(), exclusionRects);
      } catch (NoSuchMethodException
          | InvocationTargetException
          | IllegalAccessException e) {
        LogBuilder errorLog = (LogBuilder) logger.atWarning();
        errorLog.withCause(e);
        errorLog.X(
            "com/android/bubble/impl/BubbleImpl",
            "excludeRectangleForGestureAction",
            727,
            "BubbleImpl.java");
        errorLog.q("No such method or underlying method throws an exception or is inaccessible ");
      }
    }
  }

  public final View getCollapsedView() {
    return collapsedView.menuLayout;
  }

  /** When primary button of the bubble is clicked. */
  final void onPrimaryButtonClick() {
    LogBuilder clickLog = (LogBuilder) logger.atInfo();
    clickLog.X("com/android/bubble/impl/BubbleImpl", "primaryButtonClick", 589, "BubbleImpl.java");
    clickLog.q("primaryButtonClick");
    // Clicks act only on a fully visible bubble: collapsed state 1 expands, expanded state 3
    // collapses, and states 2 and 4 are ignored.
    if (visibility != 2) {
      LogBuilder visibilityLog = (LogBuilder) logger.atInfo();
      visibilityLog.X(
          "com/android/bubble/impl/BubbleImpl", "primaryButtonClick", 591, "BubbleImpl.java");
      visibilityLog.log("no click allowed. visibility: %d", visibility);
      return;
    }
    switch (expandState) {
      case 1:
        logEvent(DialerEventType.BUBBLE_V2_CLICK_TO_EXPAND);
        expand();
        return;
      case 3:
        logEvent(DialerEventType.BUBBLE_V2_CLICK_TO_COLLAPSE);
        collapse(0, true);
        return;
      case 2:
      case 4:
        LogBuilder stateLog = (LogBuilder) logger.atInfo();
        stateLog.X(
            "com/android/bubble/impl/BubbleImpl", "primaryButtonClick", 599, "BubbleImpl.java");
        stateLog.log("no click allowed. expandState: %s", ComponentLocator.stateName(expandState));
        return;
      default:
        break;
    }
  }

  /** Expand the bubble to menu view. */
  private void expand() {
    LogBuilder expandLog = (LogBuilder) logger.atInfo();
    expandLog.X("com/android/bubble/impl/BubbleImpl", "expand", 177, "BubbleImpl.java");
    expandLog.q("expand");
    // Each expand rewraps the context and builds a new menu holder, then fills its buttons from
    // state before it is shown.
    context = contextWrapper.wrapContext(context);
    expandedView = new MenuViewHolder(this, context);
    updateButtons();

    // Throws IllegalStateException unless the bubble is collapsed.
    Preconditions.checkState(expandState == 1, "bubble should be collpased to expand");
    setAccessibilityText(context.getString(2132017156));

    // Unlike bubbleParams, these flags omit FLAG_NOT_FOCUSABLE, so the menu window can take focus.
    if (expandedParams == null) {
      expandedParams =
          new WindowManager.LayoutParams(
              windowType,
              // Don't block events outside the window
              WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                  | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                  | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
              PixelFormat.TRANSLUCENT);

      expandedParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      expandedParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    expandedParams.gravity = bubbleParams.gravity;
    expandedParams.x = bubbleParams.x;
    // The menu sits below the bubble: bubble y plus collapsed height plus a gap dimension.
    expandedParams.y =
        bubbleParams.y
            + collapsedView.menuLayout.getHeight()
            + context.getResources().getDimensionPixelSize(2131165326);

    expandedView.menuLayout.setVisibility(View.VISIBLE);
    // Clearing the tag lets removeExpandedView remove this layout later.
    expandedView.menuLayout.setTag(null);
    windowManager.addView(expandedView.menuLayout, expandedParams);
    expandedView.groupOne.setVisibility(View.INVISIBLE);
    collapsedView.setActive(false);
    // Measured now because the window has not been laid out yet; the fit check and sideDiff below
    // use these sizes.
    expandedView.menuLayout.measure(
        View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    // Height by which the expanded view overflows the space below the bubble.
    int measuredHeight = expandedView.menuLayout.getMeasuredHeight();
    BubbleDragger dragger = collapsedView.controller;
    FloatPropertyCompat yProperty = dragger.yProperty;
    WindowManager.LayoutParams draggedParams = dragger.bubble.bubbleParams;
    float bubbleY = ((YPositionProperty) yProperty).getPositionFromParams(draggedParams);
    // Space between the dragger's bottom limit and the bubble's current y. With bottomLimit 1500,
    // bubble y 1200 and a menu height of 400, spaceBelow is 300 and topSpace is 100, so the menu
    // moves up by 100 and savedY records the bubble y.
    int spaceBelow = dragger.bottomLimit - (int) bubbleY;
    int topSpace;
    if (spaceBelow >= measuredHeight) {
      topSpace = 0;
    } else {
      topSpace = measuredHeight - spaceBelow;
    }

    if (topSpace != 0) {
      savedY = bubbleParams.y;
    }

    // Uses the measured width because getWidth is not yet set; collapse later uses getWidth.
    int sideDiff =
        (expandedView.menuLayout.getMeasuredWidth() - collapsedView.menuLayout.getWidth()) / 2;

    // x moves out by sideDiff; with topSpace 100 and sideDiff 100, switchProgress is -1.0, and 0
    // when the menu fits.
    ValueAnimator moveAnimator =
        createPositionAnimator(
            bubbleParams.x,
            bubbleParams.x + sideDiff,
            bubbleParams.y,
            -topSpace / (float) sideDiff);

    ValueAnimator animator = createBubbleBounds(expandedView.groupTwo).createAnimator(
        expandedView.groupTwo,
        false);
    animator.setInterpolator(interpolator);
    ObjectAnimator alphaAnim =
        ObjectAnimator.ofFloat(expandedView.groupTwo, "alpha", 0.0f, 1.0f);
    alphaAnim.setInterpolator(interpolator);

    expandAnimator = new AnimatorSet();
    if (topSpace != 0) {
      // The expanded view does not fit below the bubble, move it up.
      ValueAnimator yAnimator = createYAnimator(expandedParams.y, expandedParams.y - topSpace);
      expandAnimator.playTogether(animator, alphaAnim, moveAnimator, yAnimator);
    } else {
      expandAnimator.playTogether(animator, alphaAnim, moveAnimator);
    }
    expandAnimator.setDuration(200L);
    // expandState is not changed here; the menu keeps its pre-expand state until
    // MenuExpandListener runs.
    expandAnimator.addListener(new MenuExpandListener(this));
    expandAnimator.start();
  }

  /** Update the content of the menu view. */
  public final void updateButtons() {
    // Exactly the first four actions bind to the four buttons; a list with fewer than four throws
    // IndexOutOfBoundsException, and extras are ignored.
    configureButton((BubbleButtonConfig) state.actions
        .get(0), expandedView.buttonOne);
    configureButton((BubbleButtonConfig) state.actions
        .get(1), expandedView.buttonTwo);
    configureButton((BubbleButtonConfig) state.actions.get(2), expandedView.buttonThree);
    configureButton((BubbleButtonConfig) state.actions
        .get(3), expandedView.buttonFour);
  }

  public final void defaultAfterHidingAnimation() {
    // Clearing exitAnimator makes the next show build and add a new collapsed view.
    exitAnimator = null;
    dragHelper.fadeOut();
    collapsedView.menuLayout.setVisibility(View.INVISIBLE);
    // The tag marks whether the collapsed view was removed from the window manager.
    if (collapsedView.menuLayout.getTag() != "removed") {
      LogBuilder removeLog = (LogBuilder) logger.atInfo();
      removeLog.X(
          "com/android/bubble/impl/BubbleImpl",
          "defaultAfterHidingAnimation",
          869,
          "BubbleImpl.java");
      removeLog.log("removeView: %s", String.valueOf(collapsedView.menuLayout));
      windowManager.removeView(collapsedView.menuLayout);
      collapsedView.menuLayout.setTag("removed");
    } else {
      LogBuilder removedLog = (LogBuilder) logger.atInfo();
      removedLog.X(
          "com/android/bubble/impl/BubbleImpl",
          "defaultAfterHidingAnimation",
          873,
          "BubbleImpl.java");
      removedLog.log("view already removed: %s", String.valueOf(getCollapsedView()));
    }
    // Back to hidden; updateAnimatableIcon then stops an animatable icon because isVisible is now
    // false.
    visibility = 0;
    updateAnimatableIcon();
  }

  /**
   * The start rect has zero width at the view's right edge when the bubble is right-aligned, or at
   * its left edge otherwise; the end rect covers the whole measured view, and both radii come from
   * one dimension.
   */
  private final BubbleBounds createBubbleBounds(View view) {
    boolean onRight = isRightAligned();
    Rect topRightBounds = new Rect(onRight ? view.getMeasuredWidth() : 0, 0,
        onRight ? view.getMeasuredWidth() : 0, 0);
    float defBackgroundRadius = context.getResources().getDimension(2131165321);
    return new BubbleBounds(defBackgroundRadius, defBackgroundRadius, topRightBounds,
        new Rect(0, 0, view.getMeasuredWidth(),
            view.getMeasuredHeight()));
  }

  /**
   * from and to are the x range; staticPos and switchProgress go to BubbleMoveAnimatorUpdate along
   * with from.
   */
  private final ValueAnimator createPositionAnimator(int from,
      int to,
      int staticPos,
      float switchProgress) {
    ValueAnimator moveAnimator = ValueAnimator.ofFloat(from, to);
    moveAnimator.setInterpolator(new BubbleInterpolator());
    moveAnimator.addUpdateListener(
        new BubbleMoveAnimatorUpdate(this, switchProgress, staticPos, from));
    return moveAnimator;
  }

  private final ValueAnimator createYAnimator(int from, int to) {
    // Each frame goes to MenuMoveAnimatorUpdate, which gets only this bubble, not the range.
    ValueAnimator yAnimator = ValueAnimator.ofFloat(from, to);
    yAnimator.setInterpolator(new BubbleInterpolator());
    yAnimator.addUpdateListener(new MenuMoveAnimatorUpdate(this)
    );
    return yAnimator;
  }

  /** Log dialer events. */
  public final void logEvent(DialerEventType eventType) {
    // Events carry the call id and creation time when there is a current call; otherwise they are
    // logged without details.
    DialerCall call = getCurrentSession();
    if (call != null) {
      eventLogger.logPrimaryEventWithDetails(eventType, call.callId, call.creationTimeMillis);
    } else {
      eventLogger.logPrimaryEvent(eventType);
    }
  }

  public static DialerCall getCurrentSession() {
    DialerCall call = CallList.getInstance().getPrimaryCall();
    // Prefers the primary call, falls back to the secondary one, and returns null when both are
    // absent.
    return call == null ? CallList.getInstance().getSecondaryCall() : call;
  }
}
