/*
 * Message type with one shared default instance, registered with Codec when the class loads. Codec
 * calls the dispatch method a, whose code picks a constant byte 1, a message-info record, a new
 * empty instance, a builder on the default, the default itself, or a lazily built shared parser.
 * Method 2 and any unmatched code give null.
 */
package unnamed;

public final class AddMessageSpamSignalRequest extends Codec implements MessageLiteOrBuilder
{
	public int signalType;
	public Object signal;

	/**
	 * Built before the static block at the end of the class runs, so the instance it registers is
	 * never null.
	 */
	public static final AddMessageSpamSignalRequest DEFAULT_INSTANCE = new AddMessageSpamSignalRequest();

	private static volatile Parser PARSER;

	private AddMessageSpamSignalRequest(){
		signalType = 0;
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
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  "",  UpdateCallerStatusRequest.class});
			case 3:
				return new AddMessageSpamSignalRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = AddMessageSpamSignalRequest.class;
					// The second read under the class lock lets only one racing thread create the
					// parser, and the volatile field shows it to later reads that take no lock.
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

	static { Codec.registerDefaultInstance(AddMessageSpamSignalRequest.class, DEFAULT_INSTANCE); }
}
