/*
 * Supplies the event logger, call source label provider and call-log proto builder.
 */
package unnamed;

public interface CallLogComponent3 {

    ContactEventLogger eventLogger();

    CallSourceLabelProvider callSourceLabelProvider();

    CallLogProtoBuilder callLogProtoBuilder();
}
