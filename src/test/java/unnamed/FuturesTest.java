package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work chained through futures on a real executor: transforms, callbacks and combined inputs. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTest {

  private final ExecutorService thread = Executors.newSingleThreadExecutor();
  private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(thread);

  @After
  public void stopThread() {
    thread.shutdownNow();
  }

  /** OptionalFutureProducer transforms the produced value on the executor; a null value fails. */
  @Test
  public void transformGivesTheFunctionsResultOrItsFailure() throws Exception {
    ListenableFuture<?> wrapped =
        new OptionalFutureProducer(() -> executor.submit(() -> "x"), executor).call();
    assertEquals(Optional.of("x"), wrapped.get(5, SECONDS));

    ListenableFuture<?> failed =
        new OptionalFutureProducer(() -> Futures.immediateFuture(null), executor).call();
    ExecutionException thrown = assertThrows(ExecutionException.class, () -> failed.get(5, SECONDS));
    assertTrue(thrown.getCause() instanceof NullPointerException);
  }

  /** Cancelling a transform's result cancels the input that it still waits for. */
  @Test
  public void cancellingTheTransformCancelsItsInput() throws Exception {
    SettableFuture<String> input = SettableFuture.create();
    ListenableFuture<?> wrapped = new OptionalFutureProducer(() -> input, executor).call();

    assertTrue(wrapped.cancel(true));
    assertTrue(input.isCancelled());
  }

  /** A task that throws on the executor reaches FutureCallbackAdapter's listener as a failure. */
  @Test
  public void failureReachesTheFailureCallback() throws Exception {
    IOException cause = new IOException("disk full");
    CountDownLatch called = new CountDownLatch(1);
    Throwable[] failure = new Throwable[1];
    boolean[] succeeded = new boolean[1];
    TaskListener listener = new TaskListener() {
      @Override
      public void onStart() {}

      @Override
      public void onFailure(Throwable t) {
        failure[0] = t;
        called.countDown();
      }

      @Override
      public void onSuccess() {
        succeeded[0] = true;
        called.countDown();
      }
    };

    ListenableFuture<?> task = executor.submit(() -> {
      throw cause;
    });
    FutureTransforms.addCallback(task, new FutureCallbackAdapter(listener), executor);

    assertTrue(called.await(5, SECONDS));
    assertSame(cause, failure[0]);
    assertFalse(succeeded[0]);
  }

  /** EitherFlagProducer's all-as-list input fails once one flag fails, the other still pending. */
  @Test
  public void allAsListFailsAsSoonAsOneInputFails() {
    SettableFuture<Boolean> pending = SettableFuture.create();
    IllegalStateException cause = new IllegalStateException("no flag");
    EitherFlagProducer producer = new EitherFlagProducer(InstanceProvider.b(DirectExecutor.INSTANCE), InstanceProvider.b(null),
        () -> pending, () -> Futures.immediateFailedFuture(cause));

    ListenableFuture<?> result = producer.d();
    assertTrue(result.isDone());
    ExecutionException thrown = assertThrows(ExecutionException.class, result::get);
    assertSame(cause, thrown.getCause());
    assertFalse(pending.isDone());
  }

  /**
   * An audio tee's read loop nests one future per read (ProcessStepFunction); stopping completes
   * the innermost one, and every outer one must complete from it however deep the loop went.
   */
  @Test
  public void aDeepChainOfFuturesCompletesFromItsInnermostEnd() {
    SettableFuture<String> innermost = SettableFuture.create();
    ListenableFuture<String> outer = innermost;
    for (int i = 0; i < 100_000; i++) {
      ListenableFuture<String> next = outer;
      outer = Futures.transformAsync(Futures.immediateFuture(null), unused -> next, DirectExecutor.INSTANCE);
    }
    innermost.set("STOPPED");
    assertEquals("STOPPED", Futures.getDone(outer));
  }
}
