/*
 * Message holding one Timestamp, the end of the last synced record window. SyncTimestampGetter
 * reads it, and UpdateTimestampFunction rewrites it and sets bit 1 of bitField0.
 */
package unnamed;

public final class SyncTimestampProto extends Codec
		implements MessageLiteOrBuilder
{
	public int bitField0;
	public Timestamp timestamp;
	public static final SyncTimestampProto DEFAULT_INSTANCE;
	private static volatile Parser PARSER;

	@Override
	protected final Object a(int method, Object arg)
	{
		// Uses the same numbering as SyncRequestProto.a: 1 gives Byte 1, 3 message info, 4 a new
		// instance, 5 a builder, 6 DEFAULT_INSTANCE and 7 the lazily created parser; other values
		// give null.
		int ordinal = method - 1;
		if (ordinal != 0)
			if (ordinal != 2)
				if (ordinal != 3)
					if (ordinal != 4)
						if (ordinal != 5) {
							if (ordinal != 6) {
								return null;
							}
							// PARSER is volatile and is rechecked under the class lock, so only
							// one DefaultParser is ever published.
							Parser parser = PARSER;
							if (parser == null)
							{
								synchronized (SyncTimestampProto.class) {
									parser = PARSER;
									if (parser == null) {
										parser = new DefaultParser(DEFAULT_INSTANCE);
										PARSER = parser;
									}
								}
							}
							return parser;
						} else {
							return DEFAULT_INSTANCE;
						}
					else
						return new MessageBuilder(DEFAULT_INSTANCE);
				else
					return new SyncTimestampProto();
			else
			{
				Object[] fieldInfo = { "", "" };
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
			}
		return Byte.valueOf((byte) 1);
	}

	private SyncTimestampProto()
	{
	}

	static
	{
		DEFAULT_INSTANCE = new SyncTimestampProto();
		Codec.registerDefaultInstance(SyncTimestampProto.class, DEFAULT_INSTANCE);
	}
}
