/*
 * Tests AndNotFlagProducer with an executor that counts the tasks it runs. The result stays
 * pending until the primary input future completes, is then computed by one task on that executor,
 * and later calls to d() return the same future. When an input fails, the result fails with that
 * same cause and no task runs on the executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A producer computes once, on its executor, when its inputs are done; a failed input fails it. */
@RunWith(RobolectricTestRunner.class)
public class ProducerTest {

  private final AtomicInteger runs = new AtomicInteger();
  /**
   * Runs each task inline on the calling thread, so the counter shows exactly how many
   * computations were dispatched.
   */
  private final Executor countingExecutor = task -> {
    runs.incrementAndGet();
    task.run();
  };

  private AndNotFlagProducer producer(tyk primary, tyk secondary) {
    return new AndNotFlagProducer(InstanceProvider.b(countingExecutor), InstanceProvider.b(null), primary, secondary);
  }

  @Test
  public void computesOnceFromDoneInputsOnItsExecutor() throws Exception {
    SettableFuture<Boolean> primary = SettableFuture.create();
    AndNotFlagProducer producer = producer(() -> primary, Producers.b(InstanceProvider.b(false)));

    ListenableFuture<?> result = producer.d();
    assertFalse(result.isDone());
    assertEquals(0, runs.get());

    primary.set(true);
    assertEquals(true, result.get());
    assertSame(result, producer.d());
    // One run despite two calls to d() shows that the computation is not repeated for a second
    // caller.
    assertEquals(1, runs.get());
  }

  @Test
  public void failsWithTheCauseOfAFailedInput() {
    IllegalStateException cause = new IllegalStateException("no flag");
    AndNotFlagProducer producer =
        producer(() -> Futures.immediateFailedFuture(cause), Producers.b(InstanceProvider.b(false)));

    ExecutionException thrown = assertThrows(ExecutionException.class, () -> producer.d().get());
    assertSame(cause, thrown.getCause());
    // Zero runs shows that the failure is passed on without scheduling the computation.
    assertEquals(0, runs.get());
    assertTrue(producer.d().isDone());
  }
}
