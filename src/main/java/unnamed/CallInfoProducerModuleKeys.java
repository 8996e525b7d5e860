/*
 * Holds one shared logger, created once when the class loads.
 */
package unnamed;

public final class CallInfoProducerModuleKeys {
	public static final Logger5 LOGGER;

	static {
		LOGGER = Logger5.forClassName(
			"com/android/dialer/incall/callinfo/CallInfoProducerModule$Private"
		);
	}

}
