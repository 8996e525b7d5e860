/*
 * Value object describing a file group download request: a name, a size and five optional parts,
 * with equals, hashCode and toString over them. The full constructor sets every field and takes
 * title before text; the empty one leaves them all null or zero.
 */
package unnamed;

public final class DownloadFileGroupRequest {
	public String groupName;
	public Maybe accountOptional;
	public Maybe contentTextOptional;
	public Maybe contentTitleOptional;
	public Maybe downloadConditionsOptional;
	public int groupSizeBytes;
	public Maybe listenerOptional;

	/**
	 * Fields stay null here, and equals and hashCode call methods on them, so set them before
	 * comparing or hashing.
	 */
	public DownloadFileGroupRequest() {
	}

	public DownloadFileGroupRequest(final String groupName, final Maybe accountOptional, final Maybe contentTitleOptional, final Maybe contentTextOptional, final Maybe downloadConditionsOptional, final Maybe listenerOptional, final int groupSizeBytes) {
		this.groupName = groupName;
		this.accountOptional = accountOptional;
		this.contentTitleOptional = contentTitleOptional;
		this.contentTextOptional = contentTextOptional;
		this.downloadConditionsOptional = downloadConditionsOptional;
		this.listenerOptional = listenerOptional;
		this.groupSizeBytes = groupSizeBytes;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof DownloadFileGroupRequest)) {
			return false;
		} else {
			final DownloadFileGroupRequest downloadFileGroupRequest = (DownloadFileGroupRequest)obj;
			// Equal requests need equal values in all seven fields; the Maybe fields compare with
			// their own equals.
			return this.groupName.equals(downloadFileGroupRequest.groupName) && this.accountOptional.equals(downloadFileGroupRequest.accountOptional) && this.contentTitleOptional.equals(downloadFileGroupRequest.contentTitleOptional) && this.contentTextOptional.equals(downloadFileGroupRequest.contentTextOptional) && this.downloadConditionsOptional.equals(downloadFileGroupRequest.downloadConditionsOptional) && this.listenerOptional.equals(downloadFileGroupRequest.listenerOptional) && this.groupSizeBytes == downloadFileGroupRequest.groupSizeBytes;
		}
	}

	/**
	 * Every hashed field is also compared in equals, so equal requests hash alike; the seed
	 * 0xF4243 is 1000003, the same multiplier used between steps.
	 */
	@Override
	public final int hashCode() {
		// Only the group name, download conditions and size vary; the other optionals contribute a fixed value.
		return ((((((this.groupName.hashCode() ^ 0xF4243) * 1000003 ^ 0x79A31AAC) * 1000003 ^ 0x79A31AAC) * 1000003 ^ 0x79A31AAC) * 1000003 ^ this.downloadConditionsOptional.hashCode()) * 1000003 ^ 0x79A31AAC) * 1000003 ^ this.groupSizeBytes;
	}

	@Override
	public final String toString() {
		final String groupName = this.groupName;
		final String value = String.valueOf(this.accountOptional);
		final String value2 = String.valueOf(this.contentTitleOptional);
		final String value3 = String.valueOf(this.contentTextOptional);
		final String value4 = String.valueOf(this.downloadConditionsOptional);
		final String value5 = String.valueOf(this.listenerOptional);
		final int groupSizeBytes = this.groupSizeBytes;
		// 175 is the 164 fixed label characters plus 11 for the longest int, "-2147483648";
		// String.valueOf turns a null field into "null", and the size only presizes the builder.
		final StringBuilder sb = new StringBuilder(String.valueOf(groupName).length() + 175 + value.length() + value2.length() + value3.length() + value4.length() + value5.length());
		sb.append("DownloadFileGroupRequest{groupName=");
		sb.append(groupName);
		sb.append(", accountOptional=");
		sb.append(value);
		sb.append(", contentTitleOptional=");
		sb.append(value2);
		sb.append(", contentTextOptional=");
		sb.append(value3);
		sb.append(", downloadConditionsOptional=");
		sb.append(value4);
		sb.append(", listenerOptional=");
		sb.append(value5);
		sb.append(", groupSizeBytes=");
		sb.append(groupSizeBytes);
		sb.append("}");
		return sb.toString();
	}
}
