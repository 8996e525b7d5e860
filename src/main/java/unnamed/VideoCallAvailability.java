/*
 * Names the distinct states a video call's availability can take.
 */
package unnamed;

enum VideoCallAvailability {
    SELECTABLE,
    OTHER_SIM_IN_USE,
    NO_VIDEO_CALL_SUPPORT,
    NO_VIDEO_CALL,
    NO_SIGNAL,
}
