/*
 * Collects a remote method's settings through chained setters that each return the builder, and
 * turns them into an immutable descriptor on build(); the builder stays reusable, and each build()
 * makes a new descriptor from its fields at that moment.
 */
package unnamed;

/**
 * Builds a {@link MethodDescriptor}: the method's kind, its full name ("service/method"), the
 * marshallers of its request and response, and whether it is idempotent and traced locally.
 */
public final class MethodDescriptorBuilder {
  public MethodType type;
  public String fullMethodName;
  public MessageMarshaller requestMarshaller;
  public MessageMarshaller responseMarshaller;
  /**
   * Both flags start false and can only be turned on; no setter clears them.
   */
  private boolean idempotent;
  private boolean sampledToLocalTracing;

  MethodDescriptorBuilder() {}

  public MethodDescriptorBuilder setType(MethodType type) {
    this.type = type;
    return this;
  }

  public MethodDescriptorBuilder setFullMethodName(String fullMethodName) {
    this.fullMethodName = fullMethodName;
    return this;
  }

  public MethodDescriptorBuilder setRequestMarshaller(MessageMarshaller marshaller) {
    this.requestMarshaller = marshaller;
    return this;
  }

  public MethodDescriptorBuilder setResponseMarshaller(MessageMarshaller marshaller) {
    this.responseMarshaller = marshaller;
    return this;
  }

  /** Samples the method's calls into local traces. */
  public MethodDescriptorBuilder enableLocalTracing() {
    // Only sets a flag, so repeated calls are harmless.
    this.sampledToLocalTracing = true;
    return this;
  }

  /** Marks the method as idempotent: calling it again has no further effect. */
  public MethodDescriptorBuilder setIdempotent() {
    this.idempotent = true;
    return this;
  }

  public MethodDescriptor build() {
    // Type and name are required, but the marshallers may stay null and are passed on as they are.
    if (type == null || fullMethodName == null) {
      throw new IllegalStateException("A method descriptor needs a type and a full name");
    }
    // The name string is converted with NetworkUrlSanitizer.of at build time, so later setter
    // calls don't change a descriptor already built.
    return new Built(type, NetworkUrlSanitizer.of(fullMethodName), requestMarshaller,
        responseMarshaller, idempotent, sampledToLocalTracing);
  }

  /** A method described by a builder. */
  private static final class Built implements MethodDescriptor {
    final MethodType type;
    final NetworkUrlSanitizer fullMethodName;
    final MessageMarshaller requestMarshaller;
    final MessageMarshaller responseMarshaller;
    final boolean idempotent;
    final boolean sampledToLocalTracing;

    Built(MethodType type, NetworkUrlSanitizer fullMethodName, MessageMarshaller requestMarshaller,
        MessageMarshaller responseMarshaller, boolean idempotent, boolean sampledToLocalTracing) {
      this.type = type;
      this.fullMethodName = fullMethodName;
      this.requestMarshaller = requestMarshaller;
      this.responseMarshaller = responseMarshaller;
      this.idempotent = idempotent;
      this.sampledToLocalTracing = sampledToLocalTracing;
    }

    @Override
    public NetworkUrlSanitizer getFullMethodName() {
      return fullMethodName;
    }

    /**
     * Returns whatever marshaller was set, possibly null, in line with the interface's
     * null-when-unknown rule.
     */
    @Override
    public MessageMarshaller getResponseMarshaller() {
      return responseMarshaller;
    }

    @Override
    public String toString() {
      // Gives the plain full name, e.g. "scooby.SpamProtectionService/GetCallerInfo", read from
      // the wrapper's value field.
      return fullMethodName.value;
    }
  }
}
