/*
 * Message type with a repeated result list, whose info record lists SpamDetails as element class,
 * and a reason string. The dispatch method a returns to Codec, by request code, a constant byte,
 * an info record, new instances, builders, the default or a lazily built parser.
 */
package unnamed;

public final class ReportSpamResponse extends Codec implements MessageLiteOrBuilder
{
	public ProtoList result;
	public String reason;

	public static final ReportSpamResponse DEFAULT_INSTANCE = new ReportSpamResponse();

	private static volatile Parser PARSER;

	private ReportSpamResponse()
	{
		// Defaults: the shared empty list and an empty string, so neither field reads null on a
		// fresh instance.
		result = ProtoArrayList.EMPTY;
		reason = "";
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
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  SpamDetails.class,  ""});
			case 3:
				return new ReportSpamResponse();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Unlocked fast path; the synchronized re-check below lets only one thread create
				// and publish the parser.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = ReportSpamResponse.class;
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

	static { Codec.registerDefaultInstance(ReportSpamResponse.class, DEFAULT_INSTANCE); }
}
