/*
 * Default video call button grid page. createButtons builds one controller for each of the ten
 * button types and wires them to the shared host, actions and VideoPeer. createButtonSelector
 * gives each type a fixed slot in one of two orders. isEnabled reads its flag from the injected
 * provider on every call.
 */
package unnamed;

import android.util.ArrayMap;

import com.android.incallui.hold.OnHoldView;

import java.util.Map;

public final class VideoCallButtonGridPageImpl implements VideoCallButtonGridPage {
    private final BindingProvider enabledProvider;

    public VideoCallButtonGridPageImpl(final BindingProvider enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final ImmutableList createButtons(final CallActions callActions, final VideoPeer videoPeer, final CallButtonHost callButtonHost, final OnHoldView onHoldView) {
        // Every controller gets the same host and, where it needs one, the same VideoPeer, so any
        // button's updateButtons call refreshes the whole grid. The on-hold view is what the
        // switch-to-secondary button shows and hides. This list order is not the slot order; slots
        // are assigned in createButtonSelector.
        return ImmutableList.of((Object)new MuteButtonController(callButtonHost, videoPeer), (Object)new CameraOffButtonController(callButtonHost, videoPeer), (Object)new FlipCameraButtonController(callButtonHost, videoPeer), (Object)new HoldButtonController(callButtonHost, videoPeer), (Object)new AddCallButtonController(callButtonHost), (Object)new DowngradeToAudioButtonController(callButtonHost), (Object)new AudioRouteButtonController(callButtonHost, videoPeer), (Object)new ManageVideoConferenceButtonController(callButtonHost), (Object)new SwitchToSecondaryButtonController(callButtonHost, callActions, videoPeer, onHoldView), (Object)new MergeButtonController(callButtonHost));
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the provider's value on every call, so a flag change is picked up without
        // rebuilding the page.
        return (boolean)enabledProvider.a();
    }

    @Override
    public final ButtonSelector createButtonSelector(final boolean callControlsFirst) {
        ButtonSelector buttonSelector;
        // The two layouts differ only in slots 1 to 4. With call controls first, hold and add call
        // take slots 1 and 2 and camera off and flip camera take 3 and 4; otherwise the camera
        // buttons come first. Mute stays in slot 0, and slots 5 to 9 are the same in both.
        if (callControlsFirst) {
            Map map = new ArrayMap<>();
            map.put(ButtonType.BUTTON_MUTE, ButtonStateFactory.forSlot(0).build());
            map.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.forSlot(1).build());
            map.put(ButtonType.BUTTON_ADD_CALL, ButtonStateFactory.forSlot(2).build());
            map.put(ButtonType.BUTTON_CAMERA_OFF, ButtonStateFactory.forSlot(3).build());
            map.put(ButtonType.BUTTON_FLIP_CAMERA, ButtonStateFactory.forSlot(4).build());
            map.put(ButtonType.BUTTON_DOWNGRADE_TO_AUDIO, ButtonStateFactory.forSlot(5).build());
            map.put(ButtonType.BUTTON_AUDIO, ButtonStateFactory.forSlot(6).build());
            map.put(ButtonType.BUTTON_MANAGE_VIDEO_CONFERENCE, ButtonStateFactory.forSlot(7).build());
            map.put(ButtonType.BUTTON_SWITCH_TO_SECONDARY, ButtonStateFactory.forSlot(8).build());
            map.put(ButtonType.BUTTON_MERGE, ButtonStateFactory.forSlot(9).build());
            buttonSelector = new ButtonSelector(new ButtonStateMap(map));
        } else {
            Map map = new ArrayMap<>();
            map.put(ButtonType.BUTTON_MUTE, ButtonStateFactory.forSlot(0).build());
            map.put(ButtonType.BUTTON_CAMERA_OFF, ButtonStateFactory.forSlot(1).build());
            map.put(ButtonType.BUTTON_FLIP_CAMERA, ButtonStateFactory.forSlot(2).build());
            map.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.forSlot(3).build());
            map.put(ButtonType.BUTTON_ADD_CALL, ButtonStateFactory.forSlot(4).build());
            map.put(ButtonType.BUTTON_DOWNGRADE_TO_AUDIO, ButtonStateFactory.forSlot(5).build());
            map.put(ButtonType.BUTTON_AUDIO, ButtonStateFactory.forSlot(6).build());
            map.put(ButtonType.BUTTON_MANAGE_VIDEO_CONFERENCE, ButtonStateFactory.forSlot(7).build());
            map.put(ButtonType.BUTTON_SWITCH_TO_SECONDARY, ButtonStateFactory.forSlot(8).build());
            map.put(ButtonType.BUTTON_MERGE, ButtonStateFactory.forSlot(9).build());
            buttonSelector = new ButtonSelector(new ButtonStateMap(map));
        }
        return buttonSelector;
    }
}
