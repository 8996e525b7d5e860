/*
 * Consumer that writes a string into the image field of the CallDetailsProto held by a
 * MessageBuilder and sets presence bit 16.
 */
package unnamed;

import java.util.function.Consumer;

final class SetImageConsumer implements Consumer {
	
	private final MessageBuilder builder;
	
	public SetImageConsumer(MessageBuilder builder) {
		this.builder = builder;
	}
	
	@Override
	public final void accept(Object object) {
		MessageBuilder builder = this.builder;
		String image = (String) object;
		if (builder.built) {
			builder.copyOnWrite();
			builder.built = false;
		}
		CallDetailsProto message = (CallDetailsProto) builder.message;
		CallDetailsProto instance = CallDetailsProto.DEFAULT_INSTANCE;
		// getClass() throws NullPointerException on null, so a null string is rejected before the
		// bit or field changes.
		image.getClass();
		message.bitField0 |= 16;
		message.image = image;

	}
}
