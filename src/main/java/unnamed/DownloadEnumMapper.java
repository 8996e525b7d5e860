/*
 * Translates between int and enum codes and finds the current process's index.
 */
package unnamed;

import java.util.List;

public final class DownloadEnumMapper {
	/**
	 * Uses SystemInfo's index when supported, else parses the second ':'-separated piece of the
	 * process name, so "app:3" gives 3, a name with no colon gives 0, and a non-numeric piece
	 * makes parseInt throw NumberFormatException.
	 */
	public static int getProcessIndex() {
		if (SystemInfo.isSupported()) {
			return (int)SystemInfo.INSTANCE.get().processIndex();
		}
		final List split = Splitter.on(':').splitToList(SystemInfo.processName());
		if (split.size() > 1) {
			return Integer.parseInt((String) split.get(1));
		}
		return 0;
	}
	
	public static int toPlatformCode(final int n) {
		if (n != 0) {
			if (n != 1) {
				return 0;
			}
			return 2;
		}
		return 1;
	}

	/**
	 * 0, 1 and 2 map to 1, 2 and 3; anything else gives 0.
	 */
	public static int toNetworkCode(final int n) {
		if (n != 0) {
			if (n != 1) {
				if (n != 2) {
					return 0;
				}
				return 3;
			}
			return 2;
		}
		return 1;
	}
	/**
	 * Matches by ordinal, so reordering PromoActionType's constants changes the mapping; ordinals
	 * past 4 fall back to ACTION_UNKNOWN.
	 */
	public static PlatformAction toProtoAction(final PromoActionType state) {
		switch (state.ordinal()) {
			case 0: {
				return PlatformAction.ACTION_UNKNOWN;
			}
			case 1: {
				return PlatformAction.ACTION_POSITIVE;
			}
			case 2: {
				return PlatformAction.ACTION_NEGATIVE;
			}
			case 3: {
				return PlatformAction.ACTION_DISMISS;
			}
			case 4: {
				return PlatformAction.ACTION_ACKNOWLEDGE;
			}
			default: {
				return PlatformAction.ACTION_UNKNOWN;
			}
		}
	}

	/**
	 * A count with no matching PromoActionType is treated as ACTION_UNKNOWN; ordinal 1 gives 4, 2
	 * gives 5, 3 gives 3 and any other 2.
	 */
	public static int toActionCode(final Record record) {
		final PromoActionType value = PromoActionType.forNumber(record.count);
		switch (((value == null) ? PromoActionType.ACTION_UNKNOWN : value).ordinal()) {
			default: {
				return 2;
			}
			case 3: {
				return 3;
			}
			case 2: {
				return 5;
			}
			case 1: {
				return 4;
			}
		}
	}
}
