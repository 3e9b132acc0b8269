package com.pelrevan.app.tframework.utils;

import com.pelrevan.app.tframework.protocol.CrashMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception, with its time and stack trace, to a file in logDir, then hands
 * it on to the handler that was the default before this one (which ends the process).
 * uploadUrl is kept for a crash upload; the app passes null, so crashes stay in the local file.
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous;
    private final String logDir;
    private final String uploadUrl;

    public CustomExceptionHandler(String logDir, String uploadUrl) {
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        this.logDir = logDir;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Date now = new Date();
        CrashMessage crash = new CrashMessage();
        crash.crashTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now);
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        crash.crashContent = trace.toString();
        File file = new File(logDir, "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(now) + ".log");
        try (FileWriter out = new FileWriter(file)) {
            out.write(crash.crashTime + "\n" + crash.crashContent);
        } catch (IOException ignored) {
            // A crash log that cannot be written must not hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
