/*
 * Describes where an operation came from: user with code 1, server with code 2, plus optional
 * query parameters and a tagged flag. USER and SERVER are shared instances with no query
 * parameters and tagged set to false.
 */
package operation;

import query.QueryParams;
import strings.StringBuilders;
import utilities.Constants;

public final class OperationSource {
    public static final OperationSource USER = new OperationSource(1, null, false);
    public static final OperationSource SERVER = new OperationSource(2, null, false);
    public final QueryParams queryParams;
    public final int sourceType;
    public final boolean tagged;

    public OperationSource(int sourceType, QueryParams queryParams, boolean tagged) {
        this.sourceType = sourceType;
        this.queryParams = queryParams;
        this.tagged = tagged;
        char[] characters = Constants.CHARACTERS;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OperationSource{source=");
        // Code 1 prints "User" and code 2 prints "Server". Any other code prints "null", whatever
        // the query parameters are.
        builder.append(this.sourceType == 1 ? "User" : this.sourceType == 2 ? "Server" : "null");
        builder.append(", queryParams=");
        builder.append(this.queryParams);
        builder.append(", tagged=");
        return StringBuilders.appendClosing(builder, this.tagged, '}');
    }
}
