/*
 * Message type of three boolean flags, all false on a new instance. Its dispatch method a answers
 * Codec with the default instance, new instances, builders, an info record, a constant byte, or a
 * parser built once on first request.
 */
package unnamed;

public final class SpamReportFlags extends Codec implements MessageLiteOrBuilder
{
	public boolean isSpam;
	public boolean isConfirmed;
	public boolean isBlocked;

	public static final SpamReportFlags DEFAULT_INSTANCE = new SpamReportFlags();

	private static volatile Parser PARSER;

	/**
	 * Nothing to set: Java already defaults the three booleans to false.
	 */
	private SpamReportFlags() {}

	@Override
	protected final Object a(int method, Object arg)
	{
		switch (method - 1)
		{

			case 0:
				return (byte)1;
			case 1:
			default:
				return null;
			case 2:
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  "",  ""});
			case 3:
				return new SpamReportFlags();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The volatile field is read once without locking; the locked re-check keeps a
				// single shared parser even when threads race on first use.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = SpamReportFlags.class;
					synchronized (lock) {
						parser = PARSER;
						if (parser == null)
						{
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
		}
	}

	static { Codec.registerDefaultInstance(SpamReportFlags.class, DEFAULT_INSTANCE); }
}
