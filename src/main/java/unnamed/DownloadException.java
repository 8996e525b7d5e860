/*
 * Checked exception carrying a DownloadResultCode, built from a DownloadResultBuilder whose
 * message and cause it passes to Exception; newBuilder starts a fresh builder.
 */
package unnamed;

public final class DownloadException extends Exception {
	public final DownloadResultCode resultCode;

    public DownloadException(final DownloadResultBuilder builder) {
        super(builder.message, builder.cause);
        this.resultCode = builder.resultCode;
    }

    public static DownloadResultBuilder newBuilder() {
        return new DownloadResultBuilder();
    }
}
