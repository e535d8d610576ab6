// Stand-in for FFmpegKit (not served by Maven Central): runs the command with the host's ffmpeg
// program when there is one; without it the run fails with return code 1.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    /** Runs the command and waits for it to end. */
    public static FFmpegSession execute(String command) {
        List<String> arguments = new ArrayList<>();
        arguments.add("ffmpeg");
        arguments.addAll(parseArguments(command));
        try {
            Process process = new ProcessBuilder(arguments)
                    .redirectErrorStream(true)
                    .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "ffmpegkit-last.log"))
                    .start();
            if (!process.waitFor(10, TimeUnit.MINUTES)) {
                process.destroyForcibly();
                return new FFmpegSession(new ReturnCode(255));
            }
            return new FFmpegSession(new ReturnCode(process.exitValue()));
        } catch (Exception e) {
            return new FFmpegSession(new ReturnCode(1));
        }
    }

    /** Splits on spaces; text in single or double quotes stays one argument, without its quotes. */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) {
            arguments.add(current.toString());
        }
        return arguments;
    }
}
