/*
 * Value object for filtering file groups by two booleans and optional group name and account, with
 * equals, hashCode and toString. The empty constructor leaves the optionals null, and equals calls
 * equals on them, so set them before comparing.
 */
package unnamed;

public final class GetFileGroupsByFilterRequest {
	public Maybe accountOptional;
	public boolean groupWithNoAccountOnly;
	public boolean includeAllGroups;
	public Maybe groupNameOptional;

	public GetFileGroupsByFilterRequest() {
	}

	public GetFileGroupsByFilterRequest(final boolean includeAllGroups, final boolean groupWithNoAccountOnly, final Maybe groupNameOptional, final Maybe accountOptional) {
		this.includeAllGroups = includeAllGroups;
		this.groupWithNoAccountOnly = groupWithNoAccountOnly;
		this.groupNameOptional = groupNameOptional;
		this.accountOptional = accountOptional;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GetFileGroupsByFilterRequest)) {
			return false;
		} else {
			final GetFileGroupsByFilterRequest getFileGroupsByFilterRequest = (GetFileGroupsByFilterRequest)obj;
			// Equality needs both booleans equal and both optionals equal by their own equals.
			return this.includeAllGroups == getFileGroupsByFilterRequest.includeAllGroups && this.groupWithNoAccountOnly == getFileGroupsByFilterRequest.groupWithNoAccountOnly && this.groupNameOptional.equals(getFileGroupsByFilterRequest.groupNameOptional) && this.accountOptional.equals(getFileGroupsByFilterRequest.accountOptional);
		}
	}

	/**
	 * The booleans enter as 1231 for true and 1237 for false, as Boolean.hashCode gives; both are
	 * compared in equals, so equal requests hash alike.
	 */
	@Override
	public final int hashCode() {
		// The optionals contribute a fixed value.
		return ((((this.includeAllGroups ? 1231 : 1237) ^ 0xF4243) * 1000003 ^ (this.groupWithNoAccountOnly ? 1231 : 1237)) * 1000003 ^ 0x79A31AAC) * 1000003 ^ 0x79A31AAC;
	}

	@Override
	public final String toString() {
		final boolean includeAllGroups = this.includeAllGroups;
		final boolean groupWithNoAccountOnly = this.groupWithNoAccountOnly;
		final String value = String.valueOf(this.groupNameOptional);
		final String value2 = String.valueOf(this.accountOptional);
		// 120 is the 110 fixed label characters plus 5 each for the two booleans at their longest,
		// "false"; the size only presizes the builder.
		final StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 120 + String.valueOf(value2).length());
		sb.append("GetFileGroupsByFilterRequest{includeAllGroups=");
		sb.append(includeAllGroups);
		sb.append(", groupWithNoAccountOnly=");
		sb.append(groupWithNoAccountOnly);
		sb.append(", groupNameOptional=");
		sb.append(value);
		sb.append(", accountOptional=");
		sb.append(value2);
		sb.append("}");
		return sb.toString();
	}
}
