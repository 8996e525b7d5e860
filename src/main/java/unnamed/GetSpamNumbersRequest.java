package unnamed;

public final class GetSpamNumbersRequest extends Codec implements MessageLiteOrBuilder
{
	public static final GetSpamNumbersRequest DEFAULT_INSTANCE = new GetSpamNumbersRequest();

	private static volatile Parser PARSER;

	private GetSpamNumbersRequest() {}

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
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
			case 3:
				return new GetSpamNumbersRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = GetSpamNumbersRequest.class;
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

	static { Codec.registerDefaultInstance(GetSpamNumbersRequest.class, DEFAULT_INSTANCE); }
}
