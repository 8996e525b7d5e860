/*
 * Stub factory whose a method creates a Task3 from a channel handle and call options.
 */
package unnamed;

final public class TaskFactory implements StubFactory {
   @Override
   public final AbstractStub a(ChannelHandle context, CallOptions name) {
      return new Task3(context, name);
   }
}
