/*
 * Mutable options with enabled and wifiOnly Booleans plus optional conditions and listener.
 */
package unnamed;

public final class GroupToggleOptions {
	public Boolean enabled;
	public Maybe conditions;
	public Maybe listener;
	public Boolean wifiOnly;

	public GroupToggleOptions() {
	}

	// Starts with every optional field absent.
	public GroupToggleOptions(final byte[] marker) {
		// enabled and wifiOnly stay null until assigned.
		final Maybe instance = Maybe.absent();
		this.conditions = instance;
		this.listener = instance;
	}

	/**
	 * The boolean is boxed, so after this call enabled is never null.
	 */
	public final void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}
}
