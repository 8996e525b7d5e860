/*
 * Pack step that prepares and registers a download job for one pack's manifest. It first registers
 * the pack's namespace in the context's FileManager. It then looks for a checksum file among the
 * app's assets. When that file exists and is valid, the checksum goes into the job spec's extras;
 * otherwise the spec is built without it. The spec is handed to a ResultCallable on the context's
 * executor, with a FallbackCallable catching its failures unless recovery is disabled. The
 * resulting PackFileInfo is then mapped to its pack on the step's executor.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

final class ManifestChecksumLoader implements PackStep
{
	private final SuperpacksWrapperImpl wrapper;
	private final JobStats config;
	private final ListeningExecutorService executor;
	
	public ManifestChecksumLoader(SuperpacksWrapperImpl superpacksWrapperImpl, JobStats jobStats, ListeningExecutorService listeningExecutor)
	{
		this.wrapper = superpacksWrapperImpl;
		this.config = jobStats;
		this.executor = listeningExecutor;
	}
	
	@Override
	public final ListenableFuture run(StepContext superpacksWrapperContext)
	{
		try
		{
			SuperpacksWrapperImpl superpacksWrapper = this.wrapper;
			JobStats jobStats = this.config;
			ListeningExecutorService executor = this.executor;
			// The job stats must be a PackKey, and its name doubles as the namespace; any other
			// type fails the cast with ClassCastException.
			PackKey packKey = (PackKey) jobStats;
			String namespace = packKey.name;
			Logger5 namespaceLogger = SuperpacksLogger.logger;
			Validation.describeQuota(Long.MAX_VALUE);
			// Registers the pack's namespace with an unlimited quota unless it is already known.
			FileManager fileManager = superpacksWrapperContext.fileManager;
			// The FileManager's lock guards its namespaces map, so the check and the put happen as
			// one step against other registrations.
			synchronized (fileManager.lock)
			{
				// An existing namespace keeps its old quota; a different quota only produces a
				// warning and nothing is replaced.
				if (fileManager.namespaces.containsKey(namespace))
				{
					long quota = ((NamespaceInfo) fileManager.namespaces.get(namespace)).quota;
					if (quota != Long.MAX_VALUE)
					{
						LogBuilder quotaLog = (LogBuilder) SuperpacksLogger.logger.atWarning();
						quotaLog.X("com/google/android/libraries/micore/superpacks/gc/FileManager", "registerNamespace", 212, "FileManager.java");
						quotaLog.log("Namespace %s is already registered with different quota!(%s instead of the requested %s). The new quota will be ignored as this operation is not yet supported",
								namespace, Validation.describeQuota(quota), Validation.describeQuota(Long.MAX_VALUE));
					}
				}
				else
				{
					fileManager.namespaces.put(namespace, NamespaceInfo.create(namespace, Long.MAX_VALUE, false));
				}
			}
			JobSpecBuilder builder = JobSpec2.builder();
			// The URL stays null here; the scheme and extras are set below only when a checksum is
			// found.
			builder.url = null;
			Optional optional;
			
			try
			{
				LogBuilder logger = (LogBuilder) SuperpacksWrapperImpl.logger.atInfo();
				logger.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 140, "SuperpacksWrapperImpl.java");
				logger.log("Looking for MD5 checksum file of %s-%d", ((PackKey)jobStats).name, ((PackKey)jobStats).version);
				
				Context context = superpacksWrapper.context;
				
				String checksumFile = String.format("", superpacksWrapper.packName, "manifests", PackKeys.toFileName(((PackKey)jobStats).name, ((PackKey)jobStats).version), AsciiStrings.toLowerCase(""));
				
				InputStream inputStream;
				try
				{
					// A missing asset raises FileNotFoundException, which is caught below and
					// becomes an empty Optional, so the manifest is then not validated; any other
					// IOException fails the returned future.
					inputStream = context.getAssets().open(checksumFile);
					try
					{
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						
						// Only the first line counts; an empty file is an error and any later
						// lines are ignored.
						String lineresult = reader.readLine();
						if (lineresult == null)
						{
							throw new IOException(String.format("Unexpected empty checksum file '%s'", checksumFile));
						}
						
						// Surrounding whitespace is dropped and the text lower-cased before the
						// check, e.g. " AB12\n" becomes "ab12" and is checked against the
						// lower-case alphabet.
						lineresult = AsciiStrings.toLowerCase(lineresult.trim());
						// Lower-case variant of the encoding, built once and cached on it.
						BaseEncoding encoding = BaseEncoding.h;
						BaseEncoding lowerCaseEncoding = ((AlphabetBaseEncoding) encoding).e;
						if (lowerCaseEncoding == null)
						{
							EncodingAlphabet alphabet = ((AlphabetBaseEncoding) encoding).b;
							if (alphabet.e())
							{
								Checks.checkState(!alphabet.d(), "Cannot call lowerCase() on a mixed-case alphabet");
								char[] lowerChars = new char[alphabet.b.length];
								int i = 0;
								while (true)
								{
									char[] chars = alphabet.b;
									if (i >= chars.length)
									{
										break;
									}
									int ch = chars[i];
									if (AsciiStrings.isUpperCase((char) ch))
									{
										// Flipping bit 0x20 turns an ASCII upper-case letter into
										// lower case, e.g. 'A' (0x41) becomes 'a' (0x61); every
										// other character is copied as it is.
										ch ^= 0x20;
									}
									lowerChars[i] = (char) ch;
									i++;
								}
								alphabet = new EncodingAlphabet(alphabet.a.concat(".lowerCase()"), lowerChars);
							}
							// When no new alphabet was built, the encoding itself serves as its
							// lower-case variant and no copy is made.
							if (alphabet == ((AlphabetBaseEncoding) encoding).b)
							{
								lowerCaseEncoding = encoding;
							}
							else
							{
								Character paddingChar = ((AlphabetBaseEncoding) encoding).c;
								lowerCaseEncoding = ((AlphabetBaseEncoding) encoding).c(alphabet);
							}
							((AlphabetBaseEncoding) encoding).e = lowerCaseEncoding;
						}
						// A line that the lower-case encoding rejects fails the step with an
						// IOException; there is no fallback to skipping validation.
						if (!lowerCaseEncoding.h(lineresult))
						{
							throw new IOException(String.format("Invalid contents of checksum file '%s'", checksumFile));
						}
						
						optional = Optional.of(lineresult);
					}
					catch (Throwable failure)
					{
						// On failure the stream is closed and any close error is attached as
						// suppressed, so the original failure is what propagates.
						if (inputStream != null) {
							try
							{
								inputStream.close();
							}
							catch (Throwable closeFailure)
							{
								ThrowableUtil.addSuppressed(failure, closeFailure);
							}
						}
						throw failure;
					}
					// On success the stream is closed here; a close failure is an IOException and
					// fails the returned future.
					if (inputStream != null) {
						inputStream.close();
					}
				}
				catch (FileNotFoundException e)
				{
					optional = Optional.empty();
				}
			}
			catch (IOException e)
			{
				// Checksum read errors are reported through the returned future rather than
				// thrown.
				return Futures.immediateFailedFuture(e);
			}
			
			if (optional.isPresent())
			{
				LogBuilder logger = (LogBuilder) SuperpacksWrapperImpl.logger.atInfo();
				logger.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 150, "SuperpacksWrapperImpl.java");
				logger.log("Using MD5 verification for %s-%d checksum %s", packKey.name, packKey.version, optional.get());
				// With a checksum present, the spec gets a scheme and carries the checksum in its
				// extras under the ChangeListener key.
				builder.scheme = "";
				ExtrasBuilder extrasBuilder = Extras.builder();
				extrasBuilder.put(ChangeListener.keyFor(""), optional.get());
				builder.setExtras(extrasBuilder.build());
			}
			else
			{
				LogBuilder logger = (LogBuilder) SuperpacksWrapperImpl.logger.atInfo();
				logger.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 160, "SuperpacksWrapperImpl.java");
				logger.log("No MD5 checksum file for %s-%d, not validating the manifest", packKey.name, packKey.version);
			}
			
			JobSpec2 jobSpecification = builder.build();
			JobSpecImpl jobSpecImpl = (JobSpecImpl) jobSpecification;
			
			// The built spec's constraint and flag fields are read back and passed to
			// ResultCallable together with the spec itself.
			int downloadTaskType = jobSpecImpl.connectionConstraints;
			int networkType = jobSpecImpl.chargingConstraints;
			int timeout = jobSpecImpl.schedulingFlags;
			String url = jobSpecImpl.url;
			String verifier = jobSpecImpl.scheme;
			// ResultCallable returns a future of its own, which submitAsync flattens into this
			// one.
			ListenableFuture jobAlreadyRegisteredFuture = Futures.submitAsync(new ResultCallable(superpacksWrapperContext, jobStats, url, downloadTaskType, networkType, timeout, jobSpecification, verifier), superpacksWrapperContext.executor);
			ListenableFuture registerSpecFuture = jobAlreadyRegisteredFuture;
			// With recovery enabled, any Throwable from that future goes to FallbackCallable,
			// which also receives the original future.
			if (!superpacksWrapperContext.config.isRecoveryDisabled())
			{
				FallbackCallable fallback = new FallbackCallable(superpacksWrapperContext, jobStats, jobAlreadyRegisteredFuture);
				registerSpecFuture = FutureCatchers.catchingAsync(jobAlreadyRegisteredFuture, Throwable.class, fallback, superpacksWrapperContext.executor);
			}
			return FutureChains.transform(ChainedFuture.from(registerSpecFuture), result -> ((PackFileInfo) result).pack(), executor);
		}
		catch (Throwable failure)
		{
			// Any exception thrown while the chain is being set up escapes with its original type
			// instead of becoming a failed future.
			throw rethrow(failure);
		}
	}
	
	// Rethrows the given throwable unchanged, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
