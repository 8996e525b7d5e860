/*
 * Runs ContactScoreDaoImpl against an in-memory SQLite database attached to a RoomDatabase. The
 * constructor creates the ContactScore table by hand and attaches the database before the DAO is
 * built on it. Every DAO call goes through one single-thread executor, which is shut down after
 * each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact scores: saved numbers come back highest score first, and a clear empties them. */
@RunWith(RobolectricTestRunner.class)
public class ContactScoreDaoImplTest {

  private final ExecutorService background = Executors.newSingleThreadExecutor();
  private final RoomDatabase database = new RoomDatabase();
  private final ContactScoreDaoImpl dao;

  public ContactScoreDaoImplTest() {
    // Passing null opens an in-memory database, so each test instance starts with an empty table.
    SQLiteDatabase sqlite = SQLiteDatabase.create(null);
    // normalizedNumber is the primary key, so one number can hold only one row.
    sqlite.execSQL(
        "CREATE TABLE IF NOT EXISTS `ContactScore` (`normalizedNumber` TEXT NOT NULL, `score` REAL"
            + " NOT NULL, PRIMARY KEY(`normalizedNumber`))");
    database.attach(sqlite);
    dao = new ContactScoreDaoImpl(database);
  }

  @After
  public void tearDown() {
    background.shutdown();
  }

  /** The DAO refuses the main thread, so each call runs on a background thread. */
  private <T> T inBackground(Callable<T> call) throws Exception {
    // get() blocks the test thread until the task ends and rethrows its failure wrapped in
    // ExecutionException.
    return background.submit(call).get();
  }

  @Test
  public void savedNumbersAreRankedByScoreAndTheFirstScoreOfANumberWins() throws Exception {
    inBackground(
        () -> {
          // The first number is saved twice, with 0.2 and then 5.0; the ranking expected below
          // puts 0.9 first, which holds only if 0.2 stayed and 5.0 was not stored.
          dao.saveScores(
              ImmutableList.of(
                  new ScoredNumber("+16505550101", 0.2),
                  new ScoredNumber("+16505550102", 0.9),
                  new ScoredNumber("+16505550101", 5.0)));
          return null;
        });

    List ranked = inBackground(dao::getRankedNumbers);

    assertEquals(Arrays.asList("+16505550102", "+16505550101"), ranked);
  }

  @Test
  public void clearRemovesEveryScore() throws Exception {
    inBackground(
        () -> {
          dao.saveScores(ImmutableList.of(new ScoredNumber("+16505550101", 1.0)));
          // Clearing runs in the same task, right after the save.
          dao.clearScores();
          return null;
        });

    assertEquals(0, inBackground(dao::getRankedNumbers).size());
  }
}
