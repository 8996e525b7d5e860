/*
 * Camera-off toggle in the video call grid. Checking it turns the camera off through the host.
 * Unchecking it turns the camera back on, but only when the app holds the camera permission;
 * without it, a permission dialog is shown instead.
 */
package unnamed;

public final class CameraOffButtonController extends ToggleButtonBase {
    private static final Logger5 LOGGER;
    private final CallButtonHost buttonHost;
    private final VideoPeer videoPeer;

    public CameraOffButtonController(final CallButtonHost buttonHost, final VideoPeer videoPeer) {
        super(buttonHost, ButtonType.BUTTON_CAMERA_OFF, 2132017951, 2132017952, 2132018672, 2131230905);
        this.buttonHost = buttonHost;
        this.videoPeer = videoPeer;
    }

    @Override
    protected final void onCheckedChanged(final boolean checked) {
        // Turning the camera off needs no permission. Turning it on without permission never
        // reaches setCameraOff, so the camera stays off and the buttons are not refreshed on that
        // path.
        if (checked || PermissionUtil.hasCameraPermission(button.getContext())) {
            buttonHost.setCameraOff(checked);
            videoPeer.updateButtons();
        }
        else {
            final LogBuilder logBuilder = CameraOffButtonController.LOGGER.atInfo();
            logBuilder.X("com/android/incallui/video/videocallbuttongridpage/impl/buttoncontroller/CameraOffButtonController", "doCheckedChanged", 35, "CameraOffButtonController.java");
            logBuilder.q("show camera permission dialog");
            videoPeer.showCameraPermissionDialog();
        }
    }

    static {
        LOGGER = Logger5.forClassName("com/android/incallui/video/videocallbuttongridpage/impl/buttoncontroller/CameraOffButtonController");
    }
}
