/*
 * Collects helpers for futures, a status step function and a recursive reader that turns the
 * current stream value into a Java object. read starts readValue at depth 0. readValue recurses
 * once per array element to build lists and returns other supported values directly. It rejects
 * unsupported token types, and nesting past the limit, with ExtrasFormatException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class JsonValueReader {

    /**
     * A future counts as successful only if it is non-null and done, and getDone returns without
     * throwing ExecutionException or CancellationException.
     */
    public static boolean isDoneSuccessfully(Future future) {
        if (future == null || !future.isDone()) {
            return false;
        }
        try {
            // keeps the checked ExecutionException catchable
            if (false) {
                throw (ExecutionException) null;
            }
            Futures.getDone(future);
            return true;
        } catch (ExecutionException | CancellationException e) {
            return false;
        }
    }

    /**
     * Returns a fresh SettableFuture right away. The future is handed, with the callable and input
     * future, to a ChainedCallableTask listener that runs on executor once inputFuture completes.
     */
    public static ListenableFuture submitCallable(ListenableFuture inputFuture, Callable callable, Executor executor) {
        Checks.checkNotNull(callable);
        Checks.checkNotNull(executor);
        SettableFuture outputFuture = SettableFuture.create();
        inputFuture.addListener(new ChainedCallableTask(outputFuture, callable, inputFuture, executor), executor);
        return outputFuture;
    }

    /**
     * Steps 0 to 1 and each of 1001 through 1005 to the next value. Every other input, including 1
     * and 1006, maps back to 0.
     */
    public static int nextStatus(int currentStatus) {
        switch (currentStatus) {
            case 0:
                return 1;
            case 1001:
                return 1002;
            case 1002:
                return 1003;
            case 1003:
                return 1004;
            case 1004:
                return 1005;
            case 1005:
                return 1006;
            default:
                return 0;
        }
    }

    private Object readValue(JsonStreamReader reader, int depth)
            throws IOException, ExtrasFormatException {
        // The check runs before any token is read. With [[[[[x]]]]], the element x is reached at
        // depth 5 and fails, while four nested arrays pass.
        if (depth >= 5) {
            String arrayPath = String.valueOf(reader.o());
            throw new ExtrasFormatException(arrayPath.length() != 0 ? "Array has a depth greater than max of 5: ".concat(arrayPath) : new String("Array has a depth greater than max of 5: "));
        }
        int typeFound = reader.p();
        Object readValue;
        // Token type 1 is handled as an array of recursively read values. Types 6, 7 and 8 return
        // the reader's value as is.
        switch (typeFound - 1) {
            case 0:
                reader.a();
                List list = new ArrayList();
                while (reader.e()) {
                    list.add(readValue(reader, depth + 1));
                }
                reader.b();
                readValue = list;
                break;
            case 5:
                return reader.h();
            case 6:
                return reader.m();
            case 7:
                return reader.i();
            default:
                String typeFoundString = JsonTokenNames.a(typeFound);
                String location = reader.o();
                throw new ExtrasFormatException(new StringBuilder((typeFoundString.length() + 32) + String.valueOf(location).length()).append("Unsupported extra type found: ").append(typeFoundString).append(": ").append(location).toString());
        }
        return readValue;
    }

    public final Object read(JsonStreamReader reader)
            throws IOException, ExtrasFormatException {
        return readValue(reader, 0);
    }

}
