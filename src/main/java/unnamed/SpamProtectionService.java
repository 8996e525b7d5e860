/*
 * Describes a second remote service in the same way as BusinessCallsService. The static block sets
 * the prefixes, then seven method descriptors, then the singleton, whose constructor maps each
 * bare method name to its descriptor. getMethod strips the slash-ended prefix from a full method
 * name and looks the rest up in that map.
 */
package unnamed;

public final class SpamProtectionService implements ServiceDescriptor
{
	/**
	 * Slash-ended; getMethod compares incoming names against it and cuts it off before the lookup.
	 */
	private static final NetworkUrlSanitizer fullMethodPrefix;
	private static final NetworkUrlSanitizer serviceHost;
	private final ImmutableMap methodsByName;
	/**
	 * Dot-ended form, set before the descriptors in the static block so it is assigned before they
	 * are built.
	 */
	public static final NetworkUrlSanitizer serviceNamePrefix;
	public static final SpamProtectionService instance;

	public static final MethodDescriptor getSpamNumbersMethod;
	public static final MethodDescriptor reportSpamMethod;
	public static final MethodDescriptor addMessageSpamSignalMethod;
	public static final MethodDescriptor getCallerInfoMethod;
	public static final MethodDescriptor updateCallerStatusMethod;
	public static final MethodDescriptor getSpamEmbeddingsMethod;
	public static final MethodDescriptor embeddingLookupMethod;

	static
	{
		NetworkUrlSanitizer.of("scooby.SpamProtectionService");
		serviceNamePrefix = NetworkUrlSanitizer.of("scooby.SpamProtectionService.");
		fullMethodPrefix = NetworkUrlSanitizer.of("scooby.SpamProtectionService/");
		getSpamNumbersMethod = new GetSpamNumbersMethod();
		reportSpamMethod = new ReportSpamMethod();
		addMessageSpamSignalMethod = new AddMessageSpamSignalMethod();
		getCallerInfoMethod = new GetCallerInfoMethod();
		updateCallerStatusMethod = new UpdateCallerStatusMethod();
		getSpamEmbeddingsMethod = new GetSpamEmbeddingsMethod();
		embeddingLookupMethod = new EmbeddingLookupMethod();
		// Placed after all seven descriptor fields, because the constructor copies them into
		// methodsByName and would see nulls if it ran earlier.
		instance = new SpamProtectionService();
		// Set after instance, so it is still null while the constructor runs; nothing in the
		// constructor reads it.
		serviceHost = NetworkUrlSanitizer.of("telephonyspamprotect-pa.googleapis.com");
	}

	private SpamProtectionService()
	{
		ImmutableListBuilder hostsBuilder = ImmutableList.builder();
		hostsBuilder.add("telephonyspamprotect-pa.googleapis.com");
		hostsBuilder.add("dogfood-telephonyspamprotect-pa.sandbox.googleapis.com");
		hostsBuilder.add("telephonyspamprotect-pa.googleapis.com");
		hostsBuilder.build();
		ImmutableSet.builder().build();
		ImmutableSet.of(getSpamNumbersMethod, reportSpamMethod, addMessageSpamSignalMethod, getCallerInfoMethod, updateCallerStatusMethod, getSpamEmbeddingsMethod, embeddingLookupMethod);
		// Keys must match exactly, case included, the text after the slash in a full method name.
		ImmutableMapBuilder methodsBuilder = ImmutableMap.builder();
		methodsBuilder.put("GetSpamNumbers", getSpamNumbersMethod);
		methodsBuilder.put("ReportSpam", reportSpamMethod);
		methodsBuilder.put("AddMessageSpamSignal", addMessageSpamSignalMethod);
		methodsBuilder.put("GetCallerInfo", getCallerInfoMethod);
		methodsBuilder.put("UpdateCallerStatus", updateCallerStatusMethod);
		methodsBuilder.put("GetSpamEmbeddings", getSpamEmbeddingsMethod);
		methodsBuilder.put("EmbeddingLookup", embeddingLookupMethod);
		methodsByName = methodsBuilder.build();
		ImmutableMap.builder().build();
	}

	@Override
	public final MethodDescriptor getMethod(String fullMethodName) {
		// Names without the slash-ended prefix, such as the dot-ended form, give null; a null
		// argument throws NullPointerException.
		if (!fullMethodName.startsWith(fullMethodPrefix.value)) {
			return null;
		}
		String methodName = fullMethodName.substring(fullMethodPrefix.value.length());
		// Example: the prefix followed by ReportSpam leaves ReportSpam, which maps to
		// reportSpamMethod; an unknown remainder gives null.
		return !methodsByName.containsKey(methodName) ? null : (MethodDescriptor)methodsByName.get(methodName);
	}

	@Override
	public final NetworkUrlSanitizer getServiceName() { return serviceHost; }

	/**
	 * No OAuth scope string is reported; callers get null.
	 */
	@Override
	public final String getOAuthScopes() { return null; }
}
