package unnamed;

import java.util.concurrent.Executor;

/** The executor that a call log snackbar's callbacks run their work on. */
public interface SnackbarExecutor extends Executor {}
