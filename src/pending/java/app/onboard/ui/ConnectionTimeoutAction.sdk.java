// SDK-internal kind of the R8-merged ConnectionTimeoutAction (Room connection pool timeout), cut out verbatim: nothing in the app constructs it; it waits here (README).
import database.ConnectionPool;
import android.database.SQLException;
import analytics.Analytics;

            case 1:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                /**
                 * flag picks the word in the message: true names a reader connection, false a
                 * writer connection.
                 */
                String str = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + str + " connection.");
                builder.append("\n\nWriter pool:\n");
                /**
                 * Both pools dump their state into the same builder, writer pool first, so the
                 * message shows each pool at the moment of the timeout.
                 */
                connectionPool.writerPool.dump(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPool.readerPool.dump(builder);
                String message = builder.toString();
                try {
                    Analytics.throwSqlError(5, message);
                    throw null;
                } catch (SQLException e) {
                    // timeoutMode decides what happens to the caught SQLException: 1 rethrows it,
                    // 2 prints its stack trace and then returns Unit, and any other value returns
                    // Unit silently.
                    int i2 = connectionPool.timeoutMode;
                    if (i2 == 1) {
                        throw e;
                    }
                    if (i2 == 2) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
