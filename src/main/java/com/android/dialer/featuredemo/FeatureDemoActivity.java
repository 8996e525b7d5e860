/*
 * Pages through the steps of a demo whose kind comes from a FeatureState that createIntent
 * serializes into the launching intent. onCreate parses that state, picks a demo host and wires
 * the pager, tabs, buttons and, when the host supplies animation info, an animation view. Each
 * move between pages is rendered by updateTransition, which plays the clip for that move, and by
 * updateButtonVisibility, which shows the buttons that fit the new position. The listener objects
 * built with this activity reach it through its public fields and methods, and animateToPage
 * drives a value animator that reports each frame and its end to such listeners. onCreate must run
 * first, since every other method uses demo and the views it assigns.
 */
package com.android.dialer.featuredemo;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.Optional;
import java.util.function.Consumer;

import unnamed.AnimationClip;
import unnamed.AnimationDemoHost;
import unnamed.AnimationInfo;
import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import unnamed.DemoPageChangeListener;
import unnamed.DemoPagerAdapter;
import unnamed.ExitClickListener;
import unnamed.FakeDragEndAnimatorListener;
import unnamed.FakeDragUpdateListener;
import unnamed.FeatureDemoUtil;
import unnamed.FeatureState;
import unnamed.FinishWithActionClickListener;
import unnamed.FirstPageAnimatorListener;
import unnamed.NextPageClickListener;
import unnamed.PreviousPageClickListener;
import unnamed.SecondPageAnimatorListener;
import unnamed.Preconditions;
import unnamed.FastOutSlowInInterpolator;
import unnamed.Codec;
import unnamed.ProtoParseException;

/**
 * Activity that pages through the steps of a feature demo, optionally playing an animation for
 * each step. Previous and next buttons move backward or forward between the steps.
 */
public final class FeatureDemoActivity extends BaseActivity {

  /**
   * Host chosen in onCreate. It supplies the title, the optional animation info, the clip for each
   * page, the page count and the fallback image.
   */
  public AnimationDemoHost demo;
  /**
   * Optional holding the AnimatorListener attached to animationView for the current transition.
   * updateTransition detaches it before attaching the next one, and it starts empty.
   */
  private Optional pendingAnimation;
  public ViewPager viewPager;
  public LottieAnimationView animationView;
  private Button finishButton;
  private Button startDemoButton;
  private Button doneButton;
  /**
   * Page the activity treats as current. It is set from saved state in onCreate, passed to
   * demo.setFrame in onPause and used by animateToPage as the start of a move.
   */
  public int currentPage;
  public boolean pageSwitchPending;
  /**
   * Created on the first animateToPage call and reused by every later one.
   */
  private ValueAnimator pageAnimator;
  private ImageButton previousButton;
  private ImageButton nextButton;

  public FeatureDemoActivity() {
    pendingAnimation = Optional.empty();
  }

  /**
   * Static route to the private forward-playing path: the result is the same as
   * playStepAnimation(clip, true).
   */
  public static void showStep(FeatureDemoActivity activity, AnimationClip clip) {
    activity.playStepAnimation(clip, true);
  }

  /**
   * Passes 1.0 for forward or -1.0 for backward to the view, then limits playback to the clip's
   * startFrame..endFrame. It also installs a view animation that fades alpha from 0 to 1,
   * linearly, over the clip's fadeInDurationMillis. AnimationSet(false) means the set does not
   * impose a shared interpolator, so the fade keeps its linear one.
   */
  private final void playStepAnimation(AnimationClip nextClip, boolean isForward) {
    final LottieAnimationView lottieAnimationView = this.animationView;
    lottieAnimationView.f(isForward ? 1.0F : -1.0F);
    lottieAnimationView.setMinAndMaxFrame(nextClip.startFrame, nextClip.endFrame);

    final LottieAnimationView lottieAnimationView1 = this.animationView;
    final long fadeInDurationMillis = nextClip.fadeInDurationMillis;
    final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
    alphaAnimation.setInterpolator(new LinearInterpolator());
    alphaAnimation.setDuration(fadeInDurationMillis);
    final AnimationSet animationSet = new AnimationSet(false);
    animationSet.addAnimation(alphaAnimation);
    lottieAnimationView1.setAnimation(animationSet);
  }

  /**
   * The state travels as bytes under "feature_demo_ui_config". onCreate reads that same key, so
   * both places must keep it in step.
   */
  public static Intent createIntent(Context context, FeatureState uiConfig) {
    Intent intent = new Intent(context, FeatureDemoActivity.class);
    intent.putExtra("feature_demo_ui_config", uiConfig.toByteArray());
    return intent;
  }

  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131624101);

    FeatureState uiConfig;
    AnimationDemoHost demoHost;

    try {
      if (false) {
        throw (ProtoParseException) null;
      }
      // A missing extra fails checkNotNull, and bytes that do not parse become an AssertionError.
      // Either way the activity cannot start without a valid config.
      byte[] byteArrayExtra = getIntent().getByteArrayExtra("feature_demo_ui_config");
      byteArrayExtra = (byte[]) Preconditions.checkNotNull(byteArrayExtra);
      uiConfig =
              (FeatureState) Codec.parseFrom(FeatureState.defaultInstance, byteArrayExtra);
    } catch (ProtoParseException e) {
      throw new AssertionError("Unable to parse feature demo UI config");
    }

    // Determine which demo host to use based on the feature mode.
    int mode = FeatureDemoUtil.demoType(uiConfig.mode);
    Optional optional;
    Object[] strArr;
    String format;

    // A demoType of 0 is treated as 1, and the switch then runs on mode - 1. For example, mode 2
    // takes case 1 (firstDemo), mode 3 takes case 2 (secondDemo), and mode 1, including a
    // defaulted 0, falls to the default branch and throws.
    if (mode == 0) {
      mode = 1;
    }

    switch (mode - 1) {
      case 1:
        optional = FeatureDemoUtil.entryPoint(this).firstDemo();
        if (!optional.isPresent()) {
          // The mode name for the message is recomputed with the same 0-to-1 default, so the error
          // names the type that was looked up.
          strArr = new Object[1];
          int anInt = FeatureDemoUtil.demoType(uiConfig.mode);
          if (anInt == 0) {
            anInt = 1;
          }
          strArr[0] = FeatureDemoUtil.demoTypeName(anInt);
          format = String.format("Demo %s is absent", strArr);
          throw new AssertionError(format);
        }
        demoHost = (AnimationDemoHost) optional.get();
        break;

      case 2:
        optional = FeatureDemoUtil.entryPoint(this).secondDemo();
        if (!optional.isPresent()) {
          strArr = new Object[1];
          int anInt = FeatureDemoUtil.demoType(uiConfig.mode);
          if (anInt == 0) {
            anInt = 1;
          }
          strArr[0] = FeatureDemoUtil.demoTypeName(anInt);
          format = String.format("Demo %s is absent", strArr);
          throw new AssertionError(format);
        }
        demoHost = (AnimationDemoHost) optional.get();
        break;

      default:
        strArr = new Object[1];
        int anInt = FeatureDemoUtil.demoType(uiConfig.mode);
        if (anInt == 0) {
          anInt = 1;
        }
        strArr[0] = FeatureDemoUtil.demoTypeName(anInt);
        format = String.format("Unsupported demo type: %s", strArr);
        throw new AssertionError(format);
    }

    demo = demoHost;

    // Assign toolbar, animation view, view pager, tab layout, buttons.
    Toolbar toolbar = findViewById(2131428496);

    animationView = findViewById(2131427730);
    viewPager = findViewById(2131427731);
    TabLayout tabLayout = findViewById(2131428178);
    previousButton = findViewById(2131428226);
    nextButton = findViewById(2131428156);
    finishButton = findViewById(2131427791);
    startDemoButton = findViewById(2131428390);
    doneButton = findViewById(2131428514);

    // Set the demo title on the toolbar.
    toolbar.h(demo.getTitle());

    // With no animation info the view is hidden (8 is GONE). Otherwise it is shown (0 is VISIBLE)
    // and loads fileName, and an image asset folder is passed to the view only when one is given.
    Optional sub = demo.getSubtitle();
    if (!sub.isPresent()) {
      animationView.setVisibility(8);
    } else {
      animationView.setVisibility(0);
      animationView.b(((AnimationInfo) sub.get()).fileName);

      ((AnimationInfo) sub.get()).imageAssetFolder.ifPresent((Consumer<String>) animationView::l);
    }

    // Set adapter and link it to tab layout.
    viewPager.c(new DemoPagerAdapter(this, this.getSupportFragmentManager()));
    tabLayout.n(viewPager);

    // Disable clicking on tabs.
    ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
    // Child 0 of the TabLayout is taken as the strip holding the tab views. Only the children
    // present at this point are made non-clickable.
    for (int i = 0; i < tabStrip.getChildCount(); i++) {
      tabStrip.getChildAt(i).setClickable(false);
    }

    // Configure previous and next buttons with auto-mirrored drawables and click listeners.
    Drawable drawable = getDrawable(2131231152);
    drawable = (Drawable) Preconditions.checkNotNull(drawable);
    // mutate() comes before setAutoMirrored so the flag lands on this copy and not on state shared
    // with other users of the same drawable. Auto-mirroring flips the arrow in right-to-left
    // layouts.
    drawable = drawable.mutate();
    drawable.setAutoMirrored(true);
    previousButton.setImageDrawable(drawable);
    previousButton.setOnClickListener(new PreviousPageClickListener(this));

    Drawable nextDrawable = getDrawable(2131231153);
    nextDrawable = (Drawable) Preconditions.checkNotNull(nextDrawable);
    nextDrawable = nextDrawable.mutate();
    nextDrawable.setAutoMirrored(true);
    nextButton.setImageDrawable(nextDrawable);
    nextButton.setOnClickListener(new NextPageClickListener(this));

    // Assign click listeners for finish, start demo, and done buttons
    finishButton.setOnClickListener(new CloseClickListener(this));
    startDemoButton.setOnClickListener(new ExitClickListener(this));
    doneButton.setOnClickListener(new FinishWithActionClickListener(this));

    // Restore current page from saved instance or default to 0.
    int currentPage = 0;
    // A restored activity resumes at the page onSaveInstanceState stored, and a fresh one starts
    // at 0. The page-change listener is registered last, after the pager and the buttons already
    // reflect that page.
    if (savedInstanceState != null) {
      currentPage = savedInstanceState.getInt("current_page_index");
    }
    this.currentPage = currentPage;
    this.viewPager.e(currentPage);
    this.updateButtonVisibility(this.currentPage);
    this.viewPager.i(new DemoPageChangeListener(this));
  }

  protected final void onSaveInstanceState(Bundle outBundle) {
    super.onSaveInstanceState(outBundle);
    // Stored under "current_page_index", the key onCreate reads back when restoring.
    outBundle.putInt("current_page_index", this.viewPager.d);
  }

  protected final void onPause() {
    super.onPause();
    demo.setFrame(this.currentPage);
  }

  protected final void onResume() {
    super.onResume();

    // The same page is passed as both ends, so updateTransition takes its equal-pages branch and
    // replays that page's clip forward.
    int position = this.viewPager.d;
    this.updateTransition(position, position);
  }

  /**
   * Does nothing when the host has no animation info. Equal pages replay the target clip forward.
   * A forward move first plays getFrameImage(toPage) if present, and attaches a
   * FirstPageAnimatorListener holding the target clip. A backward move looks up
   * getFrameImage(toPage + 1) and plays it in reverse, with a SecondPageAnimatorListener holding
   * the target. For example, going from page 1 to 2 plays clip 2 forward, and going from 3 to 2
   * plays clip 3 backward. Without that in-between clip, the target clip plays forward with no
   * listener.
   */
  public final void updateTransition(int fromPage, int toPage) {
    Optional subtitle = demo.getSubtitle();
    if (subtitle.isPresent()) {
      animationView.m();
      animationView.j(-1);
      // Detach the listener of the previous transition.
      pendingAnimation.ifPresent((Consumer<Animator.AnimatorListener>) animationView::h);

      Optional nextAnimation;
      if (fromPage == toPage) {
        playStepAnimation(demo.getClip(toPage), true);
        animationView.c();
      } else {
        Optional imageAssetFolder;
        if (fromPage < toPage) {
          imageAssetFolder = demo.getFrameImage(toPage);
          AnimationClip targetClip = demo.getClip(toPage);
          if (!imageAssetFolder.isPresent()) {
            playStepAnimation(targetClip, true);
            nextAnimation = Optional.empty();
          } else {
            AnimationClip nextClip = (AnimationClip) imageAssetFolder.get();
            playStepAnimation(nextClip, true);
            nextAnimation = Optional.of(new FirstPageAnimatorListener(this, targetClip));
          }
        } else {
          imageAssetFolder = demo.getFrameImage(toPage + 1);
          AnimationClip targetClip = demo.getClip(toPage);
          if (!imageAssetFolder.isPresent()) {
            playStepAnimation(targetClip, true);
            nextAnimation = Optional.empty();
          } else {
            AnimationClip nextClip = (AnimationClip) imageAssetFolder.get();
            playStepAnimation(nextClip, false);
            nextAnimation = Optional.of(new SecondPageAnimatorListener(this, targetClip));
          }
        }

        // The new listener is remembered before it is attached, so the next call can detach
        // exactly this one.
        pendingAnimation = nextAnimation;
        pendingAnimation.ifPresent((Consumer<Animator.AnimatorListener>) animationView::g);
        animationView.c();
      }
    }
  }

  /**
   * The page count is the size of the animation source, and the final step is position == count -
   * 1. With 4 pages, previous is hidden at 0 and next is hidden at 3. Start demo shows only at
   * position 0 while the demo reports playing. On the final step done shows only with a fallback
   * image and finish shows only without one, so exactly one of them is visible there. With 0 pages
   * no position is final, so next always shows.
   */
  public final void updateButtonVisibility(int position) {
    int plus = demo.getAnimationSource().size();
    boolean isPlaying = this.demo.isPlaying();
    boolean isFinalStep = plus + -1 == position;
    boolean isFirstStep = !isPlaying || position != 0 ? false : true;
    boolean hasFallbackImage = demo.getFallbackImage().isPresent();
    previousButton.setVisibility(position == 0 ? 8 : 0);
    nextButton.setVisibility(isFinalStep ? 8 : 0);

    startDemoButton.setVisibility(isFirstStep ? 0 : 8);

    doneButton.setVisibility(!isFinalStep || !hasFallbackImage ? 8 : 0);

    finishButton.setVisibility(
            !isFinalStep || !hasFallbackImage
                    ? (!isFinalStep ? 8 : 0)
                    : 8);
  }

  /**
   * A running animation is ended before its listeners are removed, so its end listener still fires
   * and completes that move before the new one starts.
   */
  public final void animateToPage(int destination) {
    if (pageAnimator == null) {
      pageAnimator = new ValueAnimator();
      pageAnimator.setInterpolator(new FastOutSlowInInterpolator());
    } else if (pageAnimator.isStarted()) {
      pageAnimator.end();
    }

    pageAnimator.removeAllListeners();
    pageAnimator.removeAllUpdateListeners();

    // The start page is captured here and handed to the end listener together with the
    // destination.
    int initialPage = currentPage;
    int pageDelta = currentPage - destination;

    // The offset is width × (current − destination). For example, a 1080-pixel pager going from
    // page 1 to 3 animates 0 to −2160 over 1000 ms, at 500 ms per page. Equal pages give zero
    // distance and zero duration.
    int distance = viewPager.getWidth() * pageDelta;
    pageAnimator.setIntValues(0, distance);
    pageAnimator.setDuration(500L * Math.abs(pageDelta));

    pageAnimator.addListener(new FakeDragEndAnimatorListener(this, destination, initialPage));

    pageAnimator.addUpdateListener(new FakeDragUpdateListener(this));

    pageAnimator.start();
  }
}
