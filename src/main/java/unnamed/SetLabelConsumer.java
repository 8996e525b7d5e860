/*
 * Consumer that writes a string into the label field of the CallDetailsProto held by a
 * MessageBuilder and sets presence bit 4.
 */
package unnamed;

import java.util.function.Consumer;

final class SetLabelConsumer implements Consumer {
	
	private final MessageBuilder builder;
	
	public SetLabelConsumer(MessageBuilder builder) {
		this.builder = builder;
	}
	
	@Override
	public final void accept(Object object) {
		MessageBuilder builder = this.builder;
		String label = (String) object;
		if (builder.built) {
			builder.copyOnWrite();
			builder.built = false;
		}
		CallDetailsProto message = (CallDetailsProto) builder.message;
		CallDetailsProto instance = CallDetailsProto.DEFAULT_INSTANCE;
		// getClass() throws NullPointerException on null, so a null string is rejected before the
		// bit or field changes.
		label.getClass();
		message.bitField0 |= 4;
		message.label = label;

	}
}
