package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.UUID;

/**
 * A part of an activity's screen with its own lifecycle. A {@link FragmentActivityHost} adds it to
 * a container view of its activity (or of a parent fragment), and moves it through attach, create,
 * view creation, start and resume with its host, and back down again. Its arguments and saved state
 * are kept across a recreation of the activity.
 */
public class Fragment2 implements LifecycleOwner {
  static final int INITIALIZING = 0;
  static final int ATTACHED = 1;
  static final int CREATED = 2;
  static final int VIEW_CREATED = 3;
  static final int ACTIVITY_CREATED = 4;
  static final int STARTED = 5;
  static final int RESUMED = 6;

  /** Marks a transition left at its default. */
  static final Object e = new Object();

  static final String VIEW_STATE_TAG = "android:view_state";
  static final String FRAGMENTS_TAG = "android:support:fragments";

  /** Where the fragment is in its lifecycle, from INITIALIZING to RESUMED. */
  public int state = INITIALIZING;

  /** The animation of the fragment's view that is running now, or null. */
  public TransitionState transitionState;

  public void setTransitionState(TransitionState transitionState) {
    this.transitionState = transitionState;
  }
  /** Unique key of this instance; kept across a recreation. */
  public String who = UUID.randomUUID().toString();
  public Bundle arguments;
  Bundle savedFragmentState;
  SparseArray<Parcelable> savedViewState;

  /** The manager that holds this fragment; set when it is added. */
  FragmentActivityHost parentManager;
  /** The manager of this fragment's own child fragments. */
  final FragmentActivityHost childManager = new FragmentActivityHost();
  HostActivity host;
  Fragment2 parentFragment;

  int fragmentId;
  int containerId;
  String tag;
  boolean added;
  /** Set while the fragment is being removed from its manager. */
  public boolean removing;
  /** How many back-stack entries refer to this fragment. */
  int backStackNesting;

  public ViewGroup container;
  public View view;
  LayoutInflater layoutInflater;

  Fragment2 targetFragment;
  boolean userVisibleHint = true;

  /** This fragment's own lifecycle; it passes through the same events as the fragment. */
  public final ActivityComponentCallbacks fragmentLifecycle = new ActivityComponentCallbacks(this);
  /** Traces this fragment's lifecycle callbacks. */
  public final FragmentTraceManager tracer = new FragmentTraceManager(this);

  public Fragment2() {}

  // Lifecycle callbacks; subclasses override them and call through to these.

  public void onAttach(Context context) {
    Activity activity = host == null ? null : host.activity;
    if (activity != null) {
      onAttach(activity);
    }
  }

  public void onAttach(Activity activity) {}

  public void onCreate(Bundle savedInstanceState) {}

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return getBaseLayoutInflater();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {}

  public void onActivityCreated(Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onSaveInstanceState(Bundle outState) {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroyView() {}

  public void onDestroy() {}

  public void onDetach() {}

  /** The host activity entered or left multi-window mode. */
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  /** The fragment's pending animation: transition {@code d}, next animation, and flag {@code j}. */
  public static final class AnimationInfo {
    public int d;
    public boolean j;
    int nextAnim;
  }

  /** Null until an animation is asked for. */
  public AnimationInfo P;

  /** The animation info, made on first use. */
  public final AnimationInfo ax() {
    if (P == null) {
      P = new AnimationInfo();
    }
    return P;
  }

  /** The pending animation resource, 0 for none. */
  public final int ay() {
    return P == null ? 0 : P.nextAnim;
  }

  public final void az(int nextAnim) {
    if (P != null || nextAnim != 0) {
      ax().nextAnim = nextAnim;
    }
  }

  /** {@link #onCreateAnimation} under its other name. */
  public final Animation aP(int nextAnim) {
    return onCreateAnimation(nextAnim);
  }

  public Animation onCreateAnimation(int nextAnim) {
    return null;
  }

  /** Hook taking whether the fragment is visible to the user; no caller here passes it on. */
  public void T(boolean isVisibleToUser) {}

  /** Hook taking whether the fragment is enabled; no caller here passes it on. */
  public void al(boolean enabled) {}

  public void setUserVisibleHint(boolean isVisibleToUser) {
    userVisibleHint = isVisibleToUser;
  }

  public boolean getUserVisibleHint() {
    return userVisibleHint;
  }

  @Override
  public ActivityComponentCallbacks getLifecycle() {
    return getTracedLifecycle();
  }

  /**
   * The lifecycle that observers of this fragment see: its own, unless a traced fragment hands out
   * one that its tracer drives from {@link #fragmentLifecycle}.
   */
  public ActivityComponentCallbacks getTracedLifecycle() {
    return fragmentLifecycle;
  }

  // Accessors.

  /** The host's inflater, for this fragment's own inflater to wrap. */
  public LayoutInflater getBaseLayoutInflater() {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " is not attached to a host");
    }
    return LayoutInflater.from(host.context).cloneInContext(host.context);
  }

  /** The inflater this fragment's views are made with. */
  public final LayoutInflater getLayoutInflater() {
    if (layoutInflater == null) {
      layoutInflater = onGetLayoutInflater(savedFragmentState);
    }
    return layoutInflater;
  }

  public Context getContext() {
    return host == null ? null : host.context;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final Activity2 getActivity() {
    return host == null ? null : host.activity;
  }

  public final Activity2 requireActivity() {
    Activity2 activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  public final String getString(int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  /** The manager that holds this fragment, or null before it is added. */
  public final FragmentActivityHost getFragmentManager() {
    return parentManager;
  }

  /** The manager of this fragment's child fragments. */
  public final FragmentActivityHost getChildFragmentManager() {
    return childManager;
  }

  public void setArguments(Bundle args) {
    if (parentManager != null && parentManager.isStateSaved()) {
      throw new IllegalStateException("Fragment already added and state has been saved");
    }
    arguments = args;
  }

  public final Bundle getArguments() {
    return arguments;
  }

  public View getView() {
    return view;
  }

  public final boolean isAdded() {
    return host != null && added;
  }

  public final boolean isResumed() {
    return state >= RESUMED;
  }

  public final boolean isVisible() {
    return isAdded()
        && view != null
        && view.getWindowToken() != null
        && view.getVisibility() == View.VISIBLE;
  }

  public void setTargetFragment(Fragment2 fragment) {
    targetFragment = fragment;
  }

  public final Fragment2 getTargetFragment() {
    return targetFragment;
  }

  public void startActivity(Intent intent) {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    host.context.startActivity(intent);
  }

  public void startActivityForResult(Intent intent, int requestCode) {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    parentManager.launchStartActivityForResult(this, intent, requestCode);
  }

  public final void requestPermissions(String[] permissions, int requestCode) {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }
    parentManager.launchRequestPermissions(this, permissions, requestCode);
  }

  /** Where this fragment's child fragments find their container views. */
  FragmentContainer createChildContainer() {
    return new FragmentContainer() {
      @Override
      public View a(int id) {
        return view == null ? null : view.findViewById(id);
      }

      @Override
      public boolean bM() {
        return view != null;
      }
    };
  }

  // Steps run by the manager.

  final void performAttach(HostActivity host, FragmentActivityHost manager, Fragment2 parent) {
    this.host = host;
    this.parentManager = manager;
    this.parentFragment = parent;
    childManager.attachController(host, createChildContainer(), this);
    onAttach(host.context);
    if (parent == null) {
      host.onFragmentAttached(this);
    }
  }

  final void performCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      savedInstanceState.setClassLoader(getClass().getClassLoader());
      childManager.restoreSaveState(savedInstanceState.getParcelable(FRAGMENTS_TAG));
      savedViewState = savedInstanceState.getSparseParcelableArray(VIEW_STATE_TAG);
    }
    onCreate(savedInstanceState);
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    childManager.dispatchCreate();
  }

  final void performCreateView(ViewGroup container, Bundle savedInstanceState) {
    this.container = container;
    layoutInflater = onGetLayoutInflater(savedInstanceState);
    view = onCreateView(layoutInflater, container, savedInstanceState);
    if (view != null) {
      if (container != null) {
        container.addView(view);
      }
      if (savedViewState != null) {
        view.restoreHierarchyState(savedViewState);
        savedViewState = null;
      }
      onViewCreated(view, savedInstanceState);
    }
  }

  final void performActivityCreated(Bundle savedInstanceState) {
    onActivityCreated(savedInstanceState);
    childManager.dispatchActivityCreated();
  }

  final void performStart() {
    onStart();
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    childManager.dispatchStart();
  }

  final void performResume() {
    onResume();
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    childManager.dispatchResume();
  }

  final void performPause() {
    childManager.dispatchPause();
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    onPause();
  }

  final void performStop() {
    childManager.dispatchStop();
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    onStop();
  }

  final void performDestroyView() {
    childManager.dispatchDestroyView();
    onDestroyView();
    if (view != null && container != null) {
      container.removeView(view);
    }
    view = null;
    container = null;
    layoutInflater = null;
  }

  final void performDestroy() {
    childManager.dispatchDestroy();
    fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    onDestroy();
  }

  final void performDetach() {
    onDetach();
    host = null;
    parentFragment = null;
  }

  /** The fragment's state to keep across a recreation: its own, its children's and its views'. */
  final Bundle performSaveInstanceState() {
    Bundle outState = new Bundle();
    onSaveInstanceState(outState);
    ParcelableState children = childManager.saveAllState();
    if (children != null) {
      outState.putParcelable(FRAGMENTS_TAG, children);
    }
    saveViewState();
    if (savedViewState != null) {
      outState.putSparseParcelableArray(VIEW_STATE_TAG, savedViewState);
    }
    return outState.isEmpty() ? null : outState;
  }

  final void saveViewState() {
    if (view != null) {
      SparseArray<Parcelable> viewState = new SparseArray<>();
      view.saveHierarchyState(viewState);
      if (viewState.size() > 0) {
        savedViewState = viewState;
      }
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + who + (tag != null ? " " + tag : "") + "}";
  }
}
