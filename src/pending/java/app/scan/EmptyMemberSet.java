/*
 * Single shared VideoPlayerHelper subclass instance with no added members.
 */
package app.scan;

import app.dispatch4.VideoPlayerHelper;

public final class EmptyMemberSet extends VideoPlayerHelper {
    public static final EmptyMemberSet INSTANCE = new EmptyMemberSet();
}
