/*
 * Message type holding start and end times in millis, total and downloaded byte counts, a bit
 * field and a size limit. Its default instance is registered at class load, and a returns by
 * number a flag byte, message info, new instances, a builder, the default or a lazily made shared
 * parser.
 */
package unnamed;

public final class DownloadStats extends Codec implements MessageLiteOrBuilder {
	public static final DownloadStats DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public long startTimeMillis;
	public long endTimeMillis;
	public long totalBytes;
	public long downloadedBytes;
	public int bitField;
	public int sizeLimit;
	static {
		final DownloadStats defaultInstance;
		Codec.registerDefaultInstance(DownloadStats.class, defaultInstance = new DownloadStats());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private DownloadStats() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		switch (n - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// No validators or nested classes appear in this entry list.
				return Codec.newMessageInfo(DownloadStats.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
			}
			case 3: {
				return new DownloadStats();
			}
			case 4: {
				return new MessageBuilder(DownloadStats.DEFAULT_INSTANCE);
			}
			case 5: {
				return DownloadStats.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Reads the volatile field once and locks only while it is still null.
				if ((parser = DownloadStats.PARSER) == null) {
					synchronized (DownloadStats.class) {
						if ((parser = DownloadStats.PARSER) == null) {
							parser = (DownloadStats.PARSER = new DefaultParser(DownloadStats.DEFAULT_INSTANCE));
						}
					}
				}
				return parser;
			}
			default: {
				return null;
			}
		}
	}
}
