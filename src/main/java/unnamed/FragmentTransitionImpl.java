/*
 * Declares the operations a concrete transition backend must supply on transition objects typed
 * only as Object, such as cloning, merging, retargeting and starting a delayed transition, and
 * adds shared helpers for subclasses. canHandle lets a caller test whether a subclass accepts a
 * given transition object. The helpers walk view trees: they gather descendants without repeats,
 * gather visible leaves or transition groups, map views by transition name, and compute a view's
 * on-screen rectangle for use as an epicenter.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FragmentTransitionImpl {
  public abstract boolean canHandle(Object transition);
  
  public abstract Object cloneTransition(Object transition);
  
  public abstract Object wrapInSet(Object transition);
  
  public abstract void setTargets(Object transition, View view, ArrayList views);
  
  public abstract void setEpicenterView(Object transition, View view);
  
  public abstract void removeTargets(Object transition, ArrayList views);
  
  public abstract Object mergeTransitions(Object first, Object second, Object third);
  
  public abstract void addTarget2(Object transition, View view, ArrayList views);
  
  public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);
  
  public abstract void configureTransitions(Object transition, Object first, ArrayList firstViews, Object second, ArrayList secondViews, Object third, ArrayList thirdViews);
  
  public abstract void replaceTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);
  
  public abstract void swapSharedTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);
  
  public abstract void excludeTarget(Object transition, View view);
  
  public abstract void removeTarget2(Object transition, View view);

  /** {@link #removeTarget2} under the name the deferred target change calls. */
  public final void removeTarget(Object transition, View view) {
    removeTarget2(transition, view);
  }
  
  public abstract void setEpicenterRect(Object transition, Rect rect);
  
  /**
   * Appends view and then every descendant, breadth first, using views itself as the queue from
   * index n on. A view already among the first n entries is skipped, along with its whole subtree
   * if it is the root; only those earlier entries are checked. Example: views [A] and B with
   * children C and D give [A, B, C, D].
   */
  protected static void addDescendants(List<View> views, View view) {
    int n = views.size();
    if (containsBefore(views, view, n))
      return; 
    views.add(view);
    // views.size() is read again on each pass because children appended inside the loop must be
    // visited too.
    for (int i = n; i < views.size(); i++) {
      view = views.get(i);
      if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup)view;
        int k = viewGroup.getChildCount();
        for (int j = 0; j < k; j++) {
          View child = viewGroup.getChildAt(j);
          if (!containsBefore(views, child, n))
            views.add(child); 
        } 
      } 
    } 
  }
  
  /**
   * Adds visible views depth first: a transition group goes in as one unit without its children,
   * other groups are opened up, and a non-group view goes in itself. Visibility other than 0
   * (View.VISIBLE) stops the walk for that subtree.
   */
  final void collectVisibleViews(ArrayList<View> views, View view) {
    if (view.getVisibility() != 0)
      return; 
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;
      if (viewGroup.isTransitionGroup()) {
        views.add(viewGroup);
      } else {
        int i = viewGroup.getChildCount();
        for (int j = 0; j < i; j++)
          collectVisibleViews(views, viewGroup.getChildAt(j)); 
      } 
    } else {
      views.add(view);
    } 
  }
  
  /**
   * Names that repeat keep the view visited last, and a view without a name is still searched for
   * named children.
   */
  final void collectNamedViews(Map<String, View> views, View view) {
    if (view.getVisibility() != 0)
      return; 
    String str = ViewCompatUtil.getTransitionName(view);
    if (str != null)
      views.put(str, view); 
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;
      int j = viewGroup.getChildCount();
      for (int i = 0; i < j; i++)
        collectNamedViews(views, viewGroup.getChildAt(i)); 
    } 
  }
  
  protected static boolean isNullOrEmpty(List list) {
    return (list == null || list.isEmpty());
  }
  
  private static boolean containsBefore(List<View> views, View view, int maxIndex) {
    for (int i = 0; i < maxIndex; i++) {
      if (views.get(i) == view)
        return true; 
    } 
    return false;
  }
  
  public void setCompletionCallback(Object transition, ListenerValue listener, Runnable onComplete) {
    throw null;
  }
  
  /**
   * Writes the view's bounds into epicenter in screen coordinates, rounded to whole pixels; a view
   * not yet laid out leaves epicenter unchanged.
   */
  protected static final void getBoundsOnScreen(View view, Rect epicenter) {
    if (!ViewCompatUtil.isLaidOut(view))
      return; 
    RectF bounds = new RectF();
    bounds.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
    view.getMatrix().mapRect(bounds);
    bounds.offset(view.getLeft(), view.getTop());
    ViewParent parent = view.getParent();
    // Each ancestor first undoes its scroll, then applies its transform matrix, then shifts by its
    // position in its own parent, the same order used for the view itself.
    while (parent instanceof View) {
      View parentView = (View)parent;
      bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
      parentView.getMatrix().mapRect(bounds);
      bounds.offset(parentView.getLeft(), parentView.getTop());
      parent = parentView.getParent();
    } 
    int[] location = new int[2];
    view.getRootView().getLocationOnScreen(location);
    bounds.offset(location[0], location[1]);
    epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
  }
}
