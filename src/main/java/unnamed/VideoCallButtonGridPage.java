/*
 * Interface for a video-call button grid page: it creates the button controllers, picks a button
 * layout and reports whether the page is enabled.
 */
package unnamed;

import com.android.incallui.hold.OnHoldView;

public interface VideoCallButtonGridPage {
    ButtonSelector createButtonSelector(boolean callControlsFirst);

    ImmutableList createButtons(CallActions callActions, VideoPeer videoPeer, CallButtonHost buttonHost, OnHoldView onHoldView);

    boolean isEnabled();
}
