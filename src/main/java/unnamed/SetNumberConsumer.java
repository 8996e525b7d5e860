/*
 * Consumer that writes a string into the number field of the CallDetailsProto held by a
 * MessageBuilder and sets presence bit 2.
 */
package unnamed;

import java.util.function.Consumer;

final class SetNumberConsumer implements Consumer {

	private final MessageBuilder builder;

	public SetNumberConsumer(MessageBuilder builder) {
		this.builder = builder;
	}
	
	@Override
	public final void accept(Object object) {
		MessageBuilder builder = this.builder;
		String number = (String) object;
		if (builder.built) {
			builder.copyOnWrite();
			builder.built = false;
		}
		CallDetailsProto message = (CallDetailsProto) builder.message;
		CallDetailsProto instance = CallDetailsProto.DEFAULT_INSTANCE;
		// getClass() throws NullPointerException on null, so a null string is rejected before the
		// bit or field changes.
		number.getClass();
		message.bitField0 |= 2;
		message.number = number;
		
	}

}
