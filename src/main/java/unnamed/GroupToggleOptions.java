package unnamed;

public final class GroupToggleOptions {
	public Boolean enabled;
	public FlagSetter conditions;
	public FlagSetter listener;
	public Boolean wifiOnly;

	public GroupToggleOptions() {
	}

	// Starts with every optional field absent.
	public GroupToggleOptions(final byte[] marker) {
		final DefaultUrlSanitizer instance = DefaultUrlSanitizer.INSTANCE;
		this.conditions = instance;
		this.listener = instance;
	}

	public final void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}
}
