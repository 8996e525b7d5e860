/*
 * A FrameLayout that takes touch events away from its children while the proximity state reports
 * the device as near, and logs each press it cancels. The check only applies when the component's
 * proximityGuardFlag is true and InCallPresenter holds a ProximityState. Otherwise, and whenever
 * isNear is false, FrameLayout's default interception applies. The constructors only pass their
 * arguments to FrameLayout.
 */
package com.android.incallui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.CallEventType;
import unnamed.InCallComponent;
import unnamed.InCallPresenter;
import unnamed.InCallUtils;
import unnamed.ProximityState;

public final class ProximityGuardedView extends FrameLayout
{
    public ProximityGuardedView (Context context) {
        super(context);
    }

    public ProximityGuardedView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProximityGuardedView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProximityGuardedView (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Swallows touches while the proximity guard is active.
    @Override
    public final boolean onInterceptTouchEvent (MotionEvent event) {
        if (!(Boolean) InCallUtils.getComponent(this.getContext()).proximityGuardFlag().get()) {
            return super.onInterceptTouchEvent(event);
        }
        InCallPresenter presenter = InCallPresenter.getInstance();
        ProximityState proximityState = presenter.proximityState;
        // No ProximityState on the presenter means there is nothing to consult, so touches go
        // through normally.
        if (proximityState == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (proximityState.isNear.get()) {
            CallEventType eventType = CallEventType.PROXIMITY_GUARDED_VIEW_CANCELLED_PRESS;
            InCallUtils.getComponent(this.getContext()).getContactEventLogger().logImpression(eventType);
            // Returning true claims the event for this view, so child buttons do not receive a
            // press while the device is near.
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
