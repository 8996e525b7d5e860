/*
 * Collects a result code, message and cause, then build makes a DownloadException from them.
 */
package unnamed;

public final class DownloadResultBuilder {
	public Throwable cause;

	public String message;

	public DownloadResultCode resultCode;

	public final DownloadException build() {
		Checks.checkNotNull(this.resultCode);
		// A missing message defaults to "Download result code: " plus the code's name and is
		// stored back, so later builds reuse it.
		if (this.message == null) {
			final String valueOf = String.valueOf(this.resultCode.name());
			if (valueOf.length() != 0) {
				this.message = "Download result code: ".concat(valueOf);
			} else {
				this.message = new String("Download result code: ");
			}
		}
		return new DownloadException(this);
	}
}
