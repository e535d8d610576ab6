package app.onboard.ui;

import analytics.Analytics;

import android.database.SQLException;

import com.brivaza.global.alledor.ui.main.MainActivity;

import database.ConnectionPool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * mode 0 runs the wrapped action only when flag is true. mode 1 reports a connection pool timeout.
 * Any other mode opens dialogs on the main activity.
 */
public final class ConnectionTimeoutAction implements Function0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public ConnectionTimeoutAction(Object obj, boolean flag, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = flag;
    }

    public ConnectionTimeoutAction(boolean flag, Function0 function0) {
        this.mode = 0;
        this.flag = flag;
        this.target = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        boolean flag = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                if (flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                // flag true means a reader connection was awaited; false means a writer.
                String str = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + str + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPool.writerPool.dump(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPool.readerPool.dump(builder);
                String message = builder.toString();
                try {
                    // throw null is reached only if throwSqlError returns, and it then raises a
                    // NullPointerException instead.
                    Analytics.throwSqlError(5, message);
                    throw null;
                } catch (SQLException e) {
                    // timeoutMode 1 rethrows, 2 prints the stack trace, and any other value
                    // swallows the error and returns Unit.
                    int i2 = connectionPool.timeoutMode;
                    if (i2 == 1) {
                        throw e;
                    }
                    if (i2 == 2) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.DEFAULT_ZERO;
                mainActivity.showOpenDialogs(flag);
                return Unit.INSTANCE;
        }
    }
}
