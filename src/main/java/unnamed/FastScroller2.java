/*
 * Draws vertical and horizontal fast-scroll thumbs and tracks over a RecyclerView and lets the
 * user drag them to scroll it. g paints them each frame, h decides whether to take over a touch
 * gesture, and i handles the taken gesture. Both h and i turn a press on a thumb into a drag, and
 * i converts pointer movement into scrollBy calls through getPositionDelta. state and dragMode are
 * shared by these paths and change through setState, which also switches the thumb's drawable
 * state, starts the fade-in animation, and posts or cancels the delayed hide task on the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

final public class FastScroller2 extends ItemDecoration implements OnItemTouchListener {
    /**
     * Drawable state arrays applied to verticalThumb: the pressed set on entering a drag and the
     * empty set on leaving it.
     */
    private static final int[] PRESSED_STATE_SET;
    private static final int[] EMPTY_STATE_SET;

    /**
     * Size seen at the last check in g; a mismatch with the view's current size resets state to 0
     * and skips drawing for that frame.
     */
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    /**
     * 0 means touches are ignored, 1 means the bars are visible and a thumb can be grabbed, and 2
     * means dragging. Change it through setState so the side effects follow.
     */
    public int state;
    /**
     * Which thumb is being dragged: 1 horizontal, 2 vertical, 0 none. Horizontal wins when a press
     * falls inside both hit areas.
     */
    private int dragMode;
    /**
     * Reused two-element buffers holding the draggable span [scrollMinimum, size - scrollMinimum],
     * refilled on every move event.
     */
    private final int[] verticalRange;
    private final int[] horizontalRange;
    public final int margin;
    final ValueAnimator showHideAnimator;
    /**
     * Fade state: g draws nothing at 0, and show sets it to 1. show only starts from 0 or from 3,
     * cancelling the animator in the latter case.
     */
    int animationState;
    public RecyclerView recyclerView;
    private final Runnable hideRunnable;
    private final DialerUtils touchListener;
    final StateListDrawable verticalThumb;
    final Drawable verticalTrack;
    private final StateListDrawable horizontalThumb;
    private final Drawable horizontalTrack;
    private final int verticalThumbWidth;
    private final int verticalTrackWidth;
    private final int horizontalThumbHeight;
    private final int horizontalTrackHeight;
    /**
     * Inset from each end that bounds the drag span and clamps the pointer position.
     */
    final int scrollMinimum;
    int verticalThumbHeight;
    int verticalThumbCenterY;
    /**
     * Pointer coordinate used as the drag origin. It is set, truncated to an int, on press, moved
     * forward after each handled move and reset to 0 on release.
     */
    float verticalDragY;
    int horizontalThumbWidth;
    int horizontalThumbCenterX;
    float horizontalDragX;


    /**
     * Thumb and track thicknesses are each at least defaultWidth. The animator gets its listeners
     * here, before anything can start it. The new view then receives this object and touchListener
     * through its registration calls.
     */
    public FastScroller2(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack, StateListDrawable horizontalThumb, Drawable horizontalTrack, int defaultWidth, int margin, int scrollMinimum) {
        this.recyclerViewWidth = 0;
        this.recyclerViewHeight = 0;
        this.verticalVisible = false;
        this.horizontalVisible = false;
        this.state = 0;
        this.dragMode = 0;
        this.verticalRange = new int[2];
        this.horizontalRange = new int[2];
        this.showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.animationState = 0;
        this.hideRunnable = new FadeOutTask(this);
        this.touchListener = new ScrollListener(this);
        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumb.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrack.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumb.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrack.getIntrinsicWidth());
        this.margin = margin;
        this.scrollMinimum = scrollMinimum;
        // Both vertical drawables start fully opaque, 255 being the top of the alpha range.
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        this.showHideAnimator.addListener(new StateAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new AlphaUpdateListener(this));
        RecyclerView oldRecyclerView = this.recyclerView;
        if (oldRecyclerView != recyclerView) {
            if (oldRecyclerView != null) {
                oldRecyclerView.as(this);
                this.recyclerView.A(this);
                this.recyclerView.au(this.touchListener);
                this.cancelHide();
            }

            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                recyclerView.ar(this);
                this.recyclerView.z(this);
                this.recyclerView.at(this.touchListener);
            }

        }
    }

    /**
     * Starts a fade-in only from animationState 0 or 3, cancelling the running animator first at
     * 3; any other state returns without change.
     */
    public final void show() {
        switch(this.animationState) {
            case 0:
                break;
            case 3:
                this.showHideAnimator.cancel();
                break;
            default:
                return;
        }

        this.animationState = 1;
        // Animates from the current animated value rather than from 0, so an interrupted fade
        // resumes where it stopped; for example, cancelled at 0.4 it runs from 0.4 to 1 over 500
        // ms.
        this.showHideAnimator.setFloatValues(new float[]{(Float)this.showHideAnimator.getAnimatedValue(), 1.0F});
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }

    @Override
    public final void d(boolean disallowIntercept) {
    }

    /**
     * Hit test for the vertical thumb. The x band is a thumb-wide strip at the left edge in
     * right-to-left layout and at the right edge otherwise, and y must lie within half the thumb
     * height of its centre. For example, with width 1080 and a 30x100 thumb centred at y 400,
     * left-to-right accepts x of 1050 or more and y from 350 to 450.
     */
    final boolean isPointOnVerticalThumb(float x, float y) {
        if (this.isLayoutRtl() ? x <= (float)this.verticalThumbWidth : x >= (float)(this.recyclerViewWidth - this.verticalThumbWidth)) {
            if (y >= (float)(this.verticalThumbCenterY - this.verticalThumbHeight / 2) && y <= (float)(this.verticalThumbCenterY + this.verticalThumbHeight / 2)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts points in the bottom strip of horizontalThumbHeight whose x lies within half the
     * thumb width of horizontalThumbCenterX; no right-to-left mirroring is applied here.
     */
    final boolean isPointOnHorizontalThumb(float x, float y) {
        if (y >= (float)(this.recyclerViewHeight - this.horizontalThumbHeight) && x >= (float)(this.horizontalThumbCenterX - this.horizontalThumbWidth / 2) && x <= (float)(this.horizontalThumbCenterX + this.horizontalThumbWidth / 2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Layout direction value 1 is taken as right-to-left, which moves the vertical bar and its hit
     * area to the left edge.
     */
    private boolean isLayoutRtl() {
        return ViewCompatUtil.getLayoutDirection(this.recyclerView) == 1;
    }

    /**
     * Draws both bars over the list. A frame in which the view's size differs from the recorded
     * one only records the new size and resets state to 0, drawing nothing. Nothing is drawn
     * either while animationState is 0.
     */
    @Override
    public final void g(Canvas canvas, RecyclerView parent) {
        if (this.recyclerViewWidth == this.recyclerView.getWidth() && this.recyclerViewHeight == this.recyclerView.getHeight()) {

            if (this.animationState != 0) {

                int verticalOffset;
                if (this.verticalVisible) {
                    verticalOffset = this.recyclerViewWidth - this.verticalThumbWidth;
                    // Top edge of the thumb. Thumb and track bounds start at 0,0, so all
                    // positioning is done by translating the canvas.
                    int endY = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
                    this.verticalThumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                    this.verticalTrack.setBounds(0, 0, this.verticalTrackWidth, this.recyclerViewHeight);
                    // Right-to-left: the track is drawn at the left edge, and the thumb is flipped
                    // horizontally by translating by its width and scaling x by -1, so it fills 0
                    // to thumbWidth mirrored.
                    if (this.isLayoutRtl()) {
                        this.verticalTrack.draw(canvas);
                        canvas.translate((float)this.verticalThumbWidth, (float)endY);
                        canvas.scale(-1.0F, 1.0F);
                        this.verticalThumb.draw(canvas);
                        // Each scale and translate is undone in reverse order, so the canvas is
                        // back at its original matrix for the horizontal bar and any later
                        // drawing.
                        canvas.scale(-1.0F, 1.0F);
                        canvas.translate((float)(-this.verticalThumbWidth), (float)(-endY));
                    } else {
                        canvas.translate((float)verticalOffset, 0.0F);
                        this.verticalTrack.draw(canvas);
                        canvas.translate(0.0F, (float)endY);
                        this.verticalThumb.draw(canvas);
                        canvas.translate((float)(-verticalOffset), (float)(-endY));
                    }
                }

                if (this.horizontalVisible) {
                    // Reuses verticalOffset as the y of the bottom strip.
                    verticalOffset = this.recyclerViewHeight - this.horizontalThumbHeight;
                    int virtualX = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
                    this.horizontalThumb.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                    this.horizontalTrack.setBounds(0, 0, this.recyclerViewWidth, this.horizontalTrackHeight);
                    canvas.translate(0.0F, (float)verticalOffset);
                    this.horizontalTrack.draw(canvas);
                    canvas.translate((float)virtualX, 0.0F);
                    this.horizontalThumb.draw(canvas);
                    canvas.translate((float)(-virtualX), (float)(-verticalOffset));
                }

            }
        } else {
            this.recyclerViewWidth = this.recyclerView.getWidth();
            this.recyclerViewHeight = this.recyclerView.getHeight();
            this.setState(0);
        }
    }

    /**
     * Decides whether to take over a gesture. While state is 1, an ACTION_DOWN (action 0) on a
     * thumb starts a drag and returns true. While dragging, every event is taken. Otherwise it
     * returns false.
     */
    @Override
    public final boolean h(MotionEvent e) {
        boolean withinVerticalThumbRegion;
        if (this.state == 1) {
            withinVerticalThumbRegion = this.isPointOnVerticalThumb(e.getX(), e.getY());
            boolean withinHorizontalThumbRegion = this.isPointOnHorizontalThumb(e.getX(), e.getY());
            if (e.getAction() == 0) {
                if (withinVerticalThumbRegion || withinHorizontalThumbRegion) {
                    if (withinHorizontalThumbRegion) {
                        this.dragMode = 1;
                        this.horizontalDragX = (float)((int)e.getX());
                    } else if (withinVerticalThumbRegion) {
                        this.dragMode = 2;
                        this.verticalDragY = (float)((int)e.getY());
                    }

                    this.setState(2);
                    return true;
                }

            }
        } else if (this.state == 2) {
            return true;
        }

        return false;
    }

    /**
     * Handles taken events unless state is 0. ACTION_DOWN on a thumb starts a drag as in h.
     * ACTION_UP (1) during a drag clears the origins and returns to state 1. ACTION_MOVE (2)
     * during a drag scrolls the list.
     */
    @Override
    public final void i(MotionEvent event) {
        if (this.state != 0) {
            if (event.getAction() == 0) {
                boolean withinVerticalThumbRegion = this.isPointOnVerticalThumb(event.getX(), event.getY());
                boolean withinHorizontalThumbRegion = this.isPointOnHorizontalThumb(event.getX(), event.getY());
                if (!withinVerticalThumbRegion && !withinHorizontalThumbRegion) {
                    return;
                }

                if (withinHorizontalThumbRegion) {
                    this.dragMode = 1;
                    this.horizontalDragX = (float)((int)event.getX());
                } else if (withinVerticalThumbRegion) {
                    this.dragMode = 2;
                    this.verticalDragY = (float)((int)event.getY());
                }

                this.setState(2);
            } else if (event.getAction() == 1 && this.state == 2) {
                this.verticalDragY = 0.0F;
                this.horizontalDragX = 0.0F;
                this.setState(1);
                this.dragMode = 0;
            } else {
                if (event.getAction() == 2 && this.state == 2) {
                    // Keeps the bars visible during the drag; show does nothing unless
                    // animationState is 0 or 3.
                    this.show();
                    if (this.dragMode == 1) {
                        float x = event.getX();
                        this.horizontalRange[0] = this.scrollMinimum;
                        this.horizontalRange[1] = this.recyclerViewWidth - this.scrollMinimum;
                        // Clamps the pointer into the drag span; for example, width 1080 with
                        // scrollMinimum 50 maps x 20 to 50 and x 1060 to 1030.
                        float newX = Math.max((float)this.horizontalRange[0], Math.min((float)this.horizontalRange[1], x));
                        // A move whose clamped position is within 2 px of the current thumb centre
                        // is dropped, and the drag origin stays where it was.
                        if (Math.abs((float)this.horizontalThumbCenterX - newX) < 2.0F) {
                            return;
                        }

                        int scrollingBy = getPositionDelta(this.horizontalDragX, newX, this.horizontalRange, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.recyclerViewWidth);
                        if (scrollingBy != 0) {
                            this.recyclerView.scrollBy(scrollingBy, 0);
                        }

                        // The origin advances even when getPositionDelta gave 0, so that stretch
                        // of movement is not applied again later.
                        this.horizontalDragX = newX;
                    }

                    if (this.dragMode == 2) {
                        float y = event.getY();
                        this.verticalRange[0] = this.scrollMinimum;
                        this.verticalRange[1] = this.recyclerViewHeight - this.scrollMinimum;
                        // Same clamping as the horizontal case, against the height.
                        float newY = Math.max((float)this.verticalRange[0], Math.min((float)this.verticalRange[1], y));
                        if (Math.abs((float)this.verticalThumbCenterY - newY) < 2.0F) {
                            return;
                        }

                        int scrollingBy = getPositionDelta(this.verticalDragY, newY, this.verticalRange, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.recyclerViewHeight);
                        if (scrollingBy != 0) {
                            this.recyclerView.scrollBy(0, scrollingBy);
                        }

                        this.verticalDragY = newY;
                    }

                }
            }
        }
    }

    /**
     * Applies a state change. Its comparisons read the old this.state, so the assignment must stay
     * last. Entering 2 shows the pressed thumb and cancels any pending hide. State 0 only requests
     * a redraw, and any other state calls show. Leaving 2 restores the normal thumb and hides
     * after 1200 ms; entering 1 from another state hides after 1500 ms.
     */
    void setState(int state) {
        if (state == 2 && this.state != 2) {
            this.verticalThumb.setState(PRESSED_STATE_SET);
            this.cancelHide();
        }

        if (state == 0) {
            this.requestRedraw();
        } else {
            this.show();
        }

        if (this.state == 2 && state != 2) {
            this.verticalThumb.setState(EMPTY_STATE_SET);
            this.scheduleHide(1200);
        } else if (state == 1) {
            this.scheduleHide(1500);
        }

        this.state = state;
    }

    private void cancelHide() {
        this.recyclerView.removeCallbacks(this.hideRunnable);
    }

    /**
     * Cancelling first leaves at most one hide task posted from here, and each call restarts the
     * delay.
     */
    private void scheduleHide(int duration) {
        this.cancelHide();
        this.recyclerView.postDelayed(this.hideRunnable, (long)duration);
    }

    // Maps a thumb drag from start to end onto a scroll distance; 0 if it would leave the scrollable range.
    private static int getPositionDelta(float start, float end, int[] range, int scrollingLength, int scrollingOffset, int viewLength) {
        // Worked case: a range of 50 to 1870 gives dragLength 1820, and a scroll range of 10000
        // with a 1920 view gives 8080. A 91 px drag is 0.05 of the span, so scrollingBy is 404.
        // From offset 3000 the target 3404 is kept. From 7800 the target 8204 is not below 8080,
        // so 0 is returned.
        int dragLength = range[1] - range[0];
        // The span is zero when the view size equals twice scrollMinimum; this return avoids
        // dividing by it.
        if (dragLength == 0) {
            return 0;
        } else {
            int totalPossibleOffset = scrollingLength - viewLength;
            float amount = (end - start) / (float)dragLength;
            int scrollingBy = (int)(amount * (float)totalPossibleOffset);
            int absoluteOffset = scrollingOffset + scrollingBy;
            // The target must fall in 0 to totalPossibleOffset - 1, so a move landing exactly on
            // the end returns 0, as does one going below 0.
            return absoluteOffset < totalPossibleOffset && absoluteOffset >= 0 ? scrollingBy : 0;
        }
    }

    final void requestRedraw() {
        this.recyclerView.invalidate();
    }

    static {
        PRESSED_STATE_SET = new int[]{16842919};
        EMPTY_STATE_SET = new int[0];
    }
}
