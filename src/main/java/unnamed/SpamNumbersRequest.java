/*
 * Message type with two strings and a repeated list. Codec drives it through the dispatch method
 * a, which returns the shared default, new instances, builders, an info record, a constant byte or
 * a parser created once and then reused.
 */
package unnamed;

public final class SpamNumbersRequest extends Codec implements MessageLiteOrBuilder
{
	public String ___number_;
	public String ___source_;
	public ProtoList ___numbers_;

	public static final SpamNumbersRequest DEFAULT_INSTANCE = new SpamNumbersRequest();

	private static volatile Parser PARSER;

	private SpamNumbersRequest()
	{
		// Both strings start empty and the list starts as the shared empty list, so no field of a
		// fresh instance is null.
		___number_ = (___source_ = "");
		___numbers_ = ProtoArrayList.EMPTY;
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
				return new SpamNumbersRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Volatile read first; the class lock and second check run only until the first
				// parser is stored, after which every caller gets that same parser.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = SpamNumbersRequest.class;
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

	static { Codec.registerDefaultInstance(SpamNumbersRequest.class, DEFAULT_INSTANCE); }
}
