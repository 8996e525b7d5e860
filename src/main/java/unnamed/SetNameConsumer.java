/*
 * Consumer that writes a string into the name field of the CallDetailsProto held by a
 * MessageBuilder and sets presence bit 1.
 */
package unnamed;

import java.util.function.Consumer;

final class SetNameConsumer implements Consumer {

	private final MessageBuilder builder;

	public SetNameConsumer(MessageBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void accept(Object object) {
		MessageBuilder builder = this.builder;
		String name = (String) object;
		if (builder.built) {
			builder.copyOnWrite();
			builder.built = false;
		}
		CallDetailsProto message = (CallDetailsProto) builder.message;
		CallDetailsProto instance = CallDetailsProto.DEFAULT_INSTANCE;
		// getClass() throws NullPointerException on null, so a null string is rejected before the
		// bit or field changes.
		name.getClass();
		message.bitField0 |= 1;
		message.name = name;

	}

}
