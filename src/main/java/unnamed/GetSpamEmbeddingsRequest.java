package unnamed;

public final class GetSpamEmbeddingsRequest extends Codec implements MessageLiteOrBuilder
{
	public static final GetSpamEmbeddingsRequest DEFAULT_INSTANCE = new GetSpamEmbeddingsRequest();

	private static volatile Parser PARSER;

	private GetSpamEmbeddingsRequest() {}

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
				return new GetSpamEmbeddingsRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = GetSpamEmbeddingsRequest.class;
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

	static { Codec.registerDefaultInstance(GetSpamEmbeddingsRequest.class, DEFAULT_INSTANCE); }
}
