/*
 * Message type holding a phone number string plus nested CallerInfoRequest and SpamReportFlags
 * messages. Its dispatch method a serves Codec with the default, fresh instances, builders, an
 * info record and one lazily created parser.
 */
package unnamed;

public final class SpamReportRequest extends Codec implements MessageLiteOrBuilder
{
	public String phoneNumber;
	public CallerInfoRequest callerInfo;
	public SpamReportFlags flags;

	public static final SpamReportRequest DEFAULT_INSTANCE = new SpamReportRequest();

	private static volatile Parser PARSER;

	private SpamReportRequest() {
		// Only the string gets a default; callerInfo and flags stay null until set.
		phoneNumber = "";
	}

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
				return new SpamReportRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked creation under the class lock, so concurrent first requests all
				// receive the parser that was stored first.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = SpamReportRequest.class;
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

	static { Codec.registerDefaultInstance(SpamReportRequest.class, DEFAULT_INSTANCE); }
}
