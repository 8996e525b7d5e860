package unnamed;

/**
 * Codes are bit values. WIRED_OR_EARPIECE is 5, the earpiece and wired-headset bits combined
 * (1|4).
 */
public enum AudioRoute {
    ROUTE_EARPIECE(1),         /**< Direct the audio stream through the earpiece. */
    ROUTE_BLUETOOTH(2),        /**< Direct the audio stream through Bluetooth. */
    ROUTE_WIRED_HEADSET(4),    /**< Direct the audio stream through a wired headset. */
    ROUTE_SPEAKER(8),          /**< Direct the audio stream through the device's
                                    loudspeaker. */
    ROUTE_WIRED_OR_EARPIECE(5); /**< A flag representing the mask for wired
                                     headset/earpiece route. */
    public final int code;

    AudioRoute(int i) {
        this.code = i;
    }

    /**
     * Exact inverse of code for the five constants. Any other value throws, including other
     * combined masks such as 15.
     */
    public static AudioRoute fromCode(int code) {
        if (code == 1) {
            return ROUTE_EARPIECE;
        } else if (code == 2) {
            return ROUTE_BLUETOOTH;
        } else if (code == 4) {
            return ROUTE_WIRED_HEADSET;
        } else if (code == 5) {
            return ROUTE_WIRED_OR_EARPIECE;
        } else if (code == 8) {
            return ROUTE_SPEAKER;
        } else {
            throw new IllegalArgumentException("Passed invalid audio route.");
        }
    }
}
