/*
 * Shared singleton VideoPlayerHelper subclass that declares no members of its own.
 */
package app.scan;

import app.dispatch4.VideoPlayerHelper;

public final class EmptyClassSet extends VideoPlayerHelper {
    public static final EmptyClassSet INSTANCE = new EmptyClassSet();
}
