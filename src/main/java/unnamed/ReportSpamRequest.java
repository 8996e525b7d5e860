/*
 * Message type with a single repeated field; the message-info record lists SpamNumbersRequest as
 * its element class. Its dispatch method a supplies Codec with the default instance, fresh
 * instances, builders and one shared parser created on first use.
 */
package unnamed;

public final class ReportSpamRequest extends Codec implements MessageLiteOrBuilder
{
	/**
	 * Starts as the shared ProtoArrayList.EMPTY list.
	 */
	public ProtoList ___spamReport_;

	public static final ReportSpamRequest DEFAULT_INSTANCE = new ReportSpamRequest();

	private static volatile Parser PARSER;

	/**
	 * Every new instance, the default included, begins with the shared empty list instead of null.
	 */
	private ReportSpamRequest() { ___spamReport_ = ProtoArrayList.EMPTY; }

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
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  SpamNumbersRequest.class});
			case 3:
				return new ReportSpamRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Locks the class only while the parser is still null, and re-checks inside so
				// concurrent callers share the parser that was stored first.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = ReportSpamRequest.class;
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

	static { Codec.registerDefaultInstance(ReportSpamRequest.class, DEFAULT_INSTANCE); }
}
