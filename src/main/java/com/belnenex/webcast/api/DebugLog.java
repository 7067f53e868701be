/*
 * Static logging front end over android.util.Log. Each public level method checks the logEnabled
 * switch, then debugMode, then captures the stack to record its caller, and writes the message
 * under one fixed tag. When debug mode is off, the first call logs a single warning and every call
 * after that is dropped.
 */
package com.belnenex.webcast.api;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logger that records the calling file, method and line of each log call.
 */
public class DebugLog {
    private static final String TAG_PREFIX = "Dev";
    private static final String APP_NAME = "Demo";
    private static String callerFile;
    private static String callerMethod;
    private static int callerLine = -1;

    /**
     * Enable debug mode.
     */
    static boolean debugMode = true;
    /**
     * Enable logs.
     */
    static boolean logEnabled = true;

    /**
     * Whether the debug-disabled warning was already logged.
     */
    static boolean debugDisabledWarned;

    private DebugLog() {
    }

    private static String decorate(String message) {
        return message;
    }

    public static void debug(String debug) {
        if (!logEnabled) return;
        if (checkDebugDisabled()) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        recordCaller(trace);
        Log.d(getTag(), decorate(debug));
    }

    public static void error(String error) {
        if (!logEnabled) return;
        if (checkDebugDisabled()) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        recordCaller(trace);
        Log.e(getTag(), decorate(error));
    }

    public static String bracket(String s) {
        return String.format(Locale.getDefault(), "[%s]", s);
    }

    /**
     * Reads frame 1 because the trace was built inside the public log method, where frame 0 is
     * that method and frame 1 is its caller; building the trace one call deeper would shift the
     * frame to read.
     */
    private static void recordCaller(StackTraceElement[] trace) {
        callerFile = trace[1].getFileName();
        callerMethod = trace[1].getMethodName();
        callerLine = trace[1].getLineNumber();
    }

    private static String getTag() {
        // The tag joins the app name and the prefix with a hyphen, giving "Demo-Dev" for every
        // level.
        return String.format("%s-%s", APP_NAME, TAG_PREFIX);
    }

    private static String getTagFor(boolean withAppName) {
        return withAppName ? String.format("%s-%s", APP_NAME, TAG_PREFIX) : getTag();
    }

    public static void info(String info) {
        if (!logEnabled) return;
        if (checkDebugDisabled()) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        recordCaller(trace);
        Log.i(getTag(), decorate(info));
    }

    /**
     * Returns true when messages must be dropped. debugDisabledWarned limits the warning to one
     * per process, and nothing resets it, so switching debug mode off a second time logs no new
     * warning.
     */
    private static boolean checkDebugDisabled() {
        if (debugMode) return false;
        if (!debugDisabledWarned) {
            Log.w(getTagFor(true), "Debug mode is DISABLED!");
            debugDisabledWarned = true;
        }
        return true;
    }

    public static void verbose(String verbose) {
        if (!logEnabled) return;
        if (checkDebugDisabled()) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        recordCaller(trace);
        Log.v(getTag(), decorate(verbose));
    }

    public static void warn(String warn) {
        if (!logEnabled) return;
        if (checkDebugDisabled()) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        recordCaller(trace);
        Log.w(getTag(), decorate(warn));
    }
}
