/*
 * Sends log calls to logcat and, when system properties allow, to hourly log files in a
 * size-capped directory that prunes itself, and can also record chosen messages as HTML fragments.
 * Each logging call goes to Log when the log property is "true", then is timestamped into a shared
 * buffer. Once the buffer holds 5120 characters, its text is posted to one background looper
 * thread, which checks and prunes the directory before appending to the current hour's file. init
 * sets the directory and, when the catch property is "true", installs an uncaught-exception
 * handler that writes stack traces to hourly trace files through the same space checks. The
 * property flags are read once during class loading and are never read again.
 */
package com.talrarex.unf.client;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

/**
 * 平台日志工具类：支持
 *  1. log自动落盘
 *  2. 指定key 值，标记当前msg，便于获取当前msg消息
 */
public class PlatformLogUtil{
    private static final String TAG = "XBH-SDK-PlatformLogUtil";

    /**
     * Insertion-ordered map from sub tag to the last HTML-wrapped line that at or ate recorded for
     * it with isManual false. A repeated key replaces the text but keeps its first position. It is
     * filled only while recording is on and is never cleared here.
     */
    public static HashMap<String,String> mTotalResult = new LinkedHashMap<>();

    /**
     * Same as mTotalResult, but for calls made with isManual true.
     */
    public static HashMap<String,String> mTotalManualResult = new LinkedHashMap<>();

    /**
     * Level codes accepted by log(tag, msg, level); its switch ignores any other number.
     */
    private static final int VERBOSE = 5;
    private static final int DEBUG = 4;
    private static final int INFO = 3;
    private static final int WARN = 2;
    private static final int ERROR = 1;

    public static final String XBH_SDK = "XBH-SDK-";


    /**
     * Each flag is on only when its property reads exactly "true".
     */
    private static final String PERSIST_XBH_APP_LOGENABLE = "persist.xbh.app_log.enable";
    private static final String PERSIST_XBH_APP_CATCHENABLE = "persist.xbh.app_catch.enable";
    private static final String PERSIST_XBH_APP_LOGFILEENABLE = "persist.xbh.app_logfile.enable";
    /**
     * Holds the directory size cap in KB.
     */
    private static final String PERSIST_LOGFILE_CACHE_SIZE = "persist.xbh.logfile_cache.size";

    /**
     * Cap in KB on the total length of the log directory's direct files; checkSpace compares it,
     * times 1024, with the measured byte size.
     */
    private static long logStorageSize;

    /**
     * Seven days in milliseconds (604800000), which still fits in int arithmetic.
     */
    private static final long MAX_SAVE_TIME = 7 * 24 * 60 * 60 * 1000;

    /**
     * Names files by hour, so every write within one clock hour appends to the same file;
     * MATCH_FORMAT accepts exactly this shape.
     */
    private static final SimpleDateFormat MY_LOG_SDF = new SimpleDateFormat("yyyy-MM-dd-HH");
    private static final SimpleDateFormat MY_LOGPRINT_TIME_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String MATCH_FORMAT = "^\\d{4}-\\d{2}-\\d{2}-\\d{2}";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static String logSavePath;


    /**
     * Set only by init when the catch property is on. While it is null, exceptions passed to log
     * are written as text through the normal buffer.
     */
    private static CrashHandlerUtil crashHandlerUtil;
    /**
     * Built during class loading in field order, so the writer thread is running and its handler
     * is ready before any static logging method runs.
     */
    private static final HandlerThread HANDLER_THREAD = new HandlerThread();

    /**
     * 20480. delExceedMaxLogSizeFile multiplies it by 1024 again, so a single file is removed only
     * at 20971520 bytes or more.
     */
    private static final long MAX_LOG_FILE_SIZE =  20 * 1024 ;
    private static final long MAX_LOG_DIR_AVAILABLE_SPACE_SIZE = MAX_LOG_FILE_SIZE * 10;
    private static final long MAX_WRITE_FILE_LOG_DATA_TOTAL = 1024;

    /**
     * Smallest accepted cache-size property value, in KB.
     */
    private static final long MAX_WRITE_FILE_LOG_CACHE_DATA_SIZE = 5;
    /**
     * Bytes counted since the last space check; reaching 1 MB makes the next check due, and that
     * check resets the count.
     */
    private static long writeLogFileSize;

    //日志文件最大个数
    private static final int MAX_LOG_FILE_TOTAL = 100;

    /**
     * Zero until the first check, so the first write always runs one.
     */
    private static long lastStorageSizeCheckTime;

    private static final int LAST_TIME_LOG_OUTTIME_CHECK_SPACE = 60000;

    /**
     * Timestamped lines not yet handed to the writer thread; drained whenever the buffer reaches
     * MAX_OUTPUT_FILE_SIZE characters.
     */
    private static final StringBuffer LOGBUFF = new StringBuffer();
    /**
     * 5120, used both as the drain threshold in characters and as the default storage cap in KB.
     */
    private static final int MAX_OUTPUT_FILE_SIZE = 5 * 1024;

    private static boolean isRecordMsg = false;
    private static StringBuilder mStr = new StringBuilder();


    static {

        // Null when the reflective lookup fails, and TextUtils.isEmpty treats that like an empty
        // value.
        String time =  get(PERSIST_LOGFILE_CACHE_SIZE);
        long logFileCacheSize;

        if(TextUtils.isEmpty(time)){
            logFileCacheSize = MAX_OUTPUT_FILE_SIZE;
        }else{
            try {
                logFileCacheSize = Long.parseLong(time);
            } catch (NumberFormatException e) {
                logFileCacheSize = MAX_OUTPUT_FILE_SIZE;
            }
        }

        // Accepts 5 to 102400 KB inclusive. For example "3" or "200000" falls back to 5120 KB,
        // while "2048" caps the directory at 2097152 bytes.
        if(logFileCacheSize >= MAX_WRITE_FILE_LOG_CACHE_DATA_SIZE && logFileCacheSize <= 100 * 1024){
            logStorageSize = logFileCacheSize;
        }else{
            logStorageSize = MAX_OUTPUT_FILE_SIZE;
        }

    }


    /**
     * Declared after the static block, but each flag calls get itself, so its order relative to
     * that block does not matter.
     */
    private static final boolean isLogOpen = "true".equals(get(PERSIST_XBH_APP_LOGENABLE)); //打印函数 使用
    private static final boolean isOutputFileOpen = "true".equals(get(PERSIST_XBH_APP_LOGFILEENABLE));
    private static final boolean isCatchOpen = "true".equals(get(PERSIST_XBH_APP_CATCHENABLE));

    /**
     * android.os.SystemProperties is hidden from the public SDK, so its get(String) is looked up
     * by reflection. Any failure is printed and yields null.
     */
    private static String get(String key) {
        String ret = null;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            ret = (String) get.invoke(null, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Each level method sends to logcat only when the log property is on. File buffering depends
     * separately on the file property, so files can fill while logcat stays quiet.
     */
    public static void d(String tag,String msg)
    {
        if(isLogOpen)
            Log.d(tag,msg);

        logOutputToFile(tag,msg);
    }

    public static void v(String tag,String msg)
    {
        if(isLogOpen)
            Log.v(tag,msg);

        logOutputToFile(tag,msg);
    }

    public static void i(String tag,String msg)
    {
        if(isLogOpen)
            Log.i(tag,msg);

        logOutputToFile(tag,msg);
    }

    public static void w(String tag,String msg)
    {
        if(isLogOpen)
            Log.w(tag,msg);

        logOutputToFile(tag,msg);
    }

    public static void e(String tag,String msg)
    {
        if(isLogOpen)
            Log.w(tag,msg);

        logOutputToFile(tag,msg);
    }

    /**
     * For example level 3 goes to i, while 0 or 6 matches no case and the message is dropped.
     */
    public static void log(String tag,String msg,int level){
        switch (level) {
            case DEBUG:
                d(tag,msg);
                break;
            case VERBOSE:
                v(tag,msg);
                break;
            case INFO:
                i(tag,msg);
                break;
            case WARN:
                w(tag,msg);
                break;
            case ERROR:
                e(tag,msg);
                break;
        }
    }

    /**
     * Renders the full stack trace, causes included, into a String.
     */
    private static String exToString(Throwable e){
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        e.printStackTrace(writer);
        writer.close();
        return stringWriter.toString();
    }


    /**
     * With the crash handler installed, the Throwable itself goes to the writer thread and lands
     * in the hour's trace file, and level is unused. Otherwise its trace text is logged at the
     * given level.
     */
    public static void log(String tag,Throwable e,int level){
        //写入文件详情
        if(crashHandlerUtil != null){
            crashHandlerUtil.sendExceptionMsg(e);
        }else{
            log(tag, exToString(e),level);
        }
    }

    //追加带时间戳的日志到缓存
    private static void addLogBuff(String tag, String msg) {
        // Uses the time of buffering, so file lines show when they were logged, not when they were
        // written.
        String time = MY_LOGPRINT_TIME_SDF.format(new Date());
        LOGBUFF.append(time).append(" ").append(tag).append(": ").append(msg).append("\n");
    }

    private static boolean isCanWriteLogToFileFromBuffState() {
        return LOGBUFF.length() >= MAX_OUTPUT_FILE_SIZE;
    }

    /**
     * Lines below the threshold stay in memory until later calls push the buffer to 5120
     * characters.
     */
    private static void logOutputToFile(String tag,String msg){
        //写入到文件，需要满足isOutputFileOpen == true
        if(isOutputFileOpen){
            addLogBuff(tag,msg);
            if(isCanWriteLogToFileFromBuffState()){
                //把数据写入文件，并且清空
                String message = LOGBUFF.toString();
                // Clearing right after the snapshot keeps each line from being posted twice.
                LOGBUFF.delete(0,LOGBUFF.length());
                Bundle bundle = new Bundle();
                bundle.putString(HandlerThread.MSG_WRITE_LOG_MSG_KEY,message);

                // This only enqueues; the disk work runs on the writer thread.
                HANDLER_THREAD.sendMessage(HandlerThread.MSG_WRITE_LOG_FILE_CODE, bundle);
            }
        }
    }

    /**
     * The at overloads default the sub tag to "" and isManual to false.
     */
    public static void at(String tag, String code) {
        at(tag, "", code);
    }

    public static void at(String tag, String subMdkTag,String code) {
        at(tag, subMdkTag,false, code);
    }

    /**
     * While recording, appends code in black to mStr. The map entry is skipped for a null or empty
     * sub tag and for codes starting with "===".
     */
    public static void at(String tag, String subMdkTag, boolean isManual, String code) {
        if (isLogOpen)
            Log.w(tag, code);

        logOutputToFile(tag, code);
        if (isRecordMsg) {
            mStr.append("<font color='#000000'>" + code + "</font><br />");
            if (subMdkTag != null && !subMdkTag.isEmpty() && !code.startsWith("===")) {
                if(isManual){
                    mTotalManualResult.put(subMdkTag,"<font color='#000000'>"+code + "</font><br />");
                }else{
                    mTotalResult.put(subMdkTag,"<font color='#000000'>"+code + "</font><br />");
                }
            }
        }
    }

    public static void ate(String tag, String code) {
        ate(tag, "", code);
    }

    public static void ate(String tag, String subMdkTag,String code) {
        ate(tag, subMdkTag,false, code);
    }

    /**
     * Red counterpart of at. Unlike at, it stores a map entry even for an empty sub tag or a "==="
     * code, so calls without a sub tag all write under the "" key.
     */
    public static void ate(String tag, String subMdkTag, boolean isManual, String code) {
        if (isLogOpen)
            Log.w(tag, code);

        logOutputToFile(tag, code);
        if (isRecordMsg) {
            mStr.append("<font color='#FF0000'>" + code + "</font><br />");
            if(isManual){
                mTotalManualResult.put(subMdkTag,"<font color='#FF0000'>"+code + "</font><br />");
            }else{
                mTotalResult.put(subMdkTag,"<font color='#FF0000'>"+code + "</font><br />");
            }
        }
    }

    public static String getRecordMsg() {
        return mStr.toString();
    }

    /**
     * Turning recording on clears mStr, so each session starts empty, but the result maps stay.
     * Turning it off keeps the text for getRecordMsg.
     */
    public static void setRecordMsg(boolean recordMsg) {
        if(recordMsg){
            mStr.delete(0,mStr.length());
        }
        isRecordMsg = recordMsg;
    }

    /******************************************自动outputLog部分  BEGIN*******************************************/
    /**
     * 判断当前剩余空间是否支持再写入日志
     */
    private static boolean checkSpace() {
        // checkSpace returns true at once unless a check is due. When one is due, it prunes the
        // directory in a fixed order and reports whether writing may go on.
        boolean isNeedToDetect;
        //超过一定时间，或写入数据量大于指定大小 启动检测空间
        if(isNeedToDetect()){
            isNeedToDetect = true;
        }else{
            return true;
        }

        if (isNeedToDetect) {
            // A missing directory passes, and the writer creates it afterwards.
            File logSavePathDir = new File(logSavePath);
            if (!logSavePathDir.exists()) {
                return true;
            }
            //保证 存储空间无碍，可创建
            try {
                // A plain file at the log path is removed so the writer's mkdir can succeed.
                if (logSavePathDir.isFile()) {
                    logSavePathDir.delete();
                    return true;
                } else {

                    //delete child directory
                    delLogChildDirectory(logSavePathDir.listFiles());
                    // This step and each one after it re-list the directory, so each sees what the
                    // earlier steps deleted.
                    delMismatchFormLogFile(logSavePathDir.listFiles());

                    delExceedMaxLogSizeFile(logSavePathDir.listFiles());

                    //先保证不超过日志文件总数上限
                    delExceedMaxLogTotalFile(logSavePathDir.listFiles());

                    //删除过期文件
                    delExpiredLogFile(logSavePathDir.listFiles());

                    //获取日志文件列表
                    LinkedList<File> logFileList = getSortedLogFileList(logSavePathDir.listFiles());

                    //获取log文件实际大小
                    long dirSize = getFileSizes(logSavePathDir);
                    Log.d(TAG, "[checkSpace]: logStorageSize:" + logStorageSize + "KB  getFileSizes:" + dirSize + "B");
                    // Deletes the oldest files first until the total is within the cap. For
                    // example, a 5120 KB cap is 5242880 bytes, so a 6000000-byte directory loses
                    // old files until it is at or under that. A failed delete still drops the file
                    // from the list, so the loop ends.
                    while (dirSize > logStorageSize * 1024) {
                        if (logFileList.isEmpty()) {
                            Log.i(TAG, "[checkSpace]: LogFileList is Empty...");
                            break;
                        }
                        File oldestLogFile = logFileList.removeLast();
                        long deleteSize = 0;
                        if (oldestLogFile != null && oldestLogFile.exists()) {
                            deleteSize = oldestLogFile.length();
                            if (oldestLogFile.delete()) {
                                dirSize -= deleteSize;
                                Log.d(TAG, "[checkSpace]: dirSize:" + dirSize);
                            }
                        }
                    }

                    // Whole megabytes, truncated by integer division before the conversion; for
                    // example 199.9 MB free reads as 199.
                    double directoryFreeSpaceMB = getDirectoryFreeSpaceMB(logSavePath);
                    // Below 200 MB free, every direct child is deleted and writing stops. At
                    // exactly 200, writing is also refused, but the files are kept.
                    if (directoryFreeSpaceMB < 200) {
                        Log.d(TAG, "[checkSpace]: crash dir size directoryFreeSpaceMB: " + directoryFreeSpaceMB);

                        delAllLogFile();
                        return false;
                    }

                    if (directoryFreeSpaceMB > 200) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any exception, including a null listing inside getFileSizes, makes this call
                // refuse the write.
                return false;
            }
        }
        return true;
    }

    /**
     * A check is due when none has happened yet, when a minute has passed (abs also covers a clock
     * set back), or when 1 MB has been counted. A due result restarts both the timer and the byte
     * count.
     */
    private static boolean isNeedToDetect(){
        //当前日志的累计大小
        long calcPrintLogSize = writeLogFileSize;

        long currentTimeMillis = System.currentTimeMillis();
        if(lastStorageSizeCheckTime <= 0
                || (Math.abs(currentTimeMillis - lastStorageSizeCheckTime) >= LAST_TIME_LOG_OUTTIME_CHECK_SPACE)
                || calcPrintLogSize >= 1 * 1024 * 1024
        ){
            lastStorageSizeCheckTime = currentTimeMillis;
            writeLogFileSize = 0;
            return true;
        }
        return false;
    }

    /**
     * Adds msg's byte length in the platform default charset; null or empty adds nothing. Callers
     * ignore the returned total.
     */
    private static long calcPrintLogSize(String msg){
        if(!TextUtils.isEmpty(msg)){
            byte[] bytes = msg.getBytes();
            if(bytes != null){
                writeLogFileSize +=  bytes.length;
            }
        }
        return writeLogFileSize;
    }


    /**
     * 对log文件按最后修改时间排序，最新的在前
     */
    private static LinkedList<File> getSortedLogFileList(File[] logFileList) {
        // Insertion sort by how far lastModified is from now, smallest first, so removeLast yields
        // the oldest past file. For example, files changed 10 s, 60 s and 30 s ago end up ordered
        // 10, 30, 60.
        LinkedList<File> allLogFileQueue = new LinkedList<>();
        if (logFileList != null) {
            for (File e : logFileList) {
                if(allLogFileQueue.isEmpty()){
                    allLogFileQueue.addLast(e);
                }else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long ealyLastModify = e.lastModified();
                    int size = 0;
                    boolean hasLast = false;
                    for(File file : allLogFileQueue){
                        long innerLastModify = file.lastModified();
                        // Only a strictly smaller distance inserts earlier; on a tie, the new file
                        // goes after the existing one.
                        if (Math.abs(currentTimeMillis - ealyLastModify) < Math.abs(currentTimeMillis - innerLastModify)) {
                            hasLast = true;
                            allLogFileQueue.add(size, e);
                            break;
                        }
                        size++;
                    }
                    if(!hasLast){
                        allLogFileQueue.addLast(e);
                    }
                }
            }
        }
        return allLogFileQueue;
    }

    /**
     * 删除所有日志文档
     */
    private static void delAllLogFile() {
        // Deletes only direct children: File.delete fails on a non-empty subdirectory, and the
        // directory itself remains.
        Log.i(TAG, "delAllLogFile: delete all Log File!");
        File file = new File(logSavePath);
        if(file.exists()){
            if(file.isDirectory()){
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child:children) {
                        child.delete();
                    }
                }
            }
        }
    }
    /**
     * 删除子文件夹
     */
    private static void delLogChildDirectory(File[] childDirectoryFileList) {
        // Removes every subdirectory recursively; plain files are left for the later steps.
        if(childDirectoryFileList != null){
            for (File e : childDirectoryFileList) {
                if(e == null || !e.exists()){
                    continue;
                }
                if(e.isDirectory()){
                    delFiles(e);
                }
            }
        }
    }

    /**
     * 删除不规范文档
     */
    private static void delMismatchFormLogFile(File[] mismatchFormLogFileList) {
        if(mismatchFormLogFileList != null){
            for (File e : mismatchFormLogFileList) {
                if(e == null || !e.exists()){
                    continue;
                }
                String name = e.getName();
                // Keeps a file only if it ends in .log or the trace suffix and the rest is exactly
                // yyyy-MM-dd-HH. Anything else, such as notes.txt or yyyy-MM-dd-HH_1.log, is
                // deleted.
                if(!TextUtils.isEmpty(name) && (name.endsWith(LOG_FILE_SUFFIX) || name.endsWith(CrashHandlerUtil.ERROR_LOG_FILE_NAME_SUFFIX))){
                    String dirName;
                    if(name.endsWith(LOG_FILE_SUFFIX)){
                        dirName = name.replaceAll(LOG_FILE_SUFFIX,"");
                    }else{
                        dirName = name.replaceAll(CrashHandlerUtil.ERROR_LOG_FILE_NAME_SUFFIX,"");
                    }
                    // matches() requires the whole name to fit the pattern, so any extra trailing
                    // character fails.
                    boolean matches = dirName.matches(MATCH_FORMAT);
                    Log.i(TAG, "delMismatchFormLogFile: name:"+dirName+" matches:"+matches);
                    if(matches){
                        continue;
                    }
                }
                delFiles(e);
            }
        }
    }

    /**
     * 删除超出限制大小的文件
     */
    private static void delExceedMaxLogSizeFile(File[] exceedMaxLogSizeFielList) {
        if(exceedMaxLogSizeFielList != null){
            for (File e : exceedMaxLogSizeFielList) {
                if(e == null || !e.exists()){
                    continue;
                }
                long fileSize = e.length();
                // For example, a 21000000-byte file is removed and a 20000000-byte one is kept.
                if(fileSize >= MAX_LOG_FILE_SIZE * 1024){
                    delFiles(e);
                }
            }
        }
    }

    /**
     * 删除超出最大文件个数部分文件
     */
    private static void delExceedMaxLogTotalFile(File[] exceedMaxLogTotalFielList) {
        // Runs at 100 or more entries and keeps the 50 newest; for example, 130 entries lose their
        // 80 oldest.
        if(exceedMaxLogTotalFielList != null && exceedMaxLogTotalFielList.length >= MAX_LOG_FILE_TOTAL){
            LinkedList<File> sortedLogFileList = getSortedLogFileList(exceedMaxLogTotalFielList);
            if(sortedLogFileList != null){
                int needDelCount = sortedLogFileList.size() - (MAX_LOG_FILE_TOTAL/2);
                while(needDelCount > 0){
                    delFiles(sortedLogFileList.removeLast());
                    needDelCount--;
                }
            }
        }
    }

    /**
     * 删除过期日志文件
     */
    private static void delExpiredLogFile(File[] expiredLogFileList) {
        if(expiredLogFileList != null){

            // Expired files are collected first, then deleted in a second pass.
            ArrayList<File> expiredLogFileQueue = new ArrayList<>();
            for (File file : expiredLogFileList) {
                if(file != null && file.exists() && file.isFile()){
                    long lastModified = file.lastModified();
                    // A lastModified of 0 means the time could not be read, so the file is kept.
                    // The abs also removes files dated more than seven days ahead.
                    if(lastModified != 0 && (Math.abs(System.currentTimeMillis() - lastModified)) > MAX_SAVE_TIME){
                        expiredLogFileQueue.add(file);
                    }
                }
            }

            for (File file : expiredLogFileQueue) {
                    file.delete();
            }
        }
    }


    /**
     * Sums only the direct children's lengths; the earlier steps have already removed
     * subdirectories. A null listing throws here, and checkSpace catches it.
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        if(f != null){
            if(f.isDirectory()){
                File[] fList = f.listFiles();
                for (File file : fList) {
                    if(file == null || !file.exists()){
                        continue;
                    }
                    size += file.length();
                }
            }else{
                size = f.length();
            }
        }
        return size;
    }

    /**
     * 删除文件夹
     */
    private static void delFiles(File file) {
        // Deletes children first, because File.delete fails on a non-empty directory.
        if (file != null && file.exists()) {
            if(file.isDirectory()){
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child:children) {
                        delFiles(child);
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * 返回当前磁盘下所剩空间大小 （单位：MB）
     */
    private static double getDirectoryFreeSpaceMB(String dir) {
        // Returns -1 for an empty or missing path.
        if(!TextUtils.isEmpty(dir)){
            File file = new File(dir);
            if(file.exists()){
                return file.getFreeSpace()/1024/1024;
            }
        }
        return -1;
    }

    /**
     * One looper thread handles each buffered write and each posted trace dump in turn, so these
     * never overlap each other.
     */
    private static class HandlerThread implements Runnable{
        private static final String MSG_WRITE_LOG_MSG_KEY = "msg";
        private static final String MSG_WRITE_EXCEPTION_LOG_MSG_KEY = "throwableMsg";

        private static final int MSG_WRITE_LOG_FILE_CODE = 1;
        private static final int MSG_WRITE_CRASH_LOG_FILE_CODE = 2;


        private Handler mHandler;
        private Thread thread;
        /**
         * Released once mHandler exists, so sendMessage does not meet a null handler.
         */
        private final CountDownLatch handlerReady = new CountDownLatch(1);

        /**
         * Blocks the thread that is loading PlatformLogUtil until run has built the handler. If
         * interrupted, it restores the interrupt flag and stops waiting.
         */
        private HandlerThread(){
            thread = new Thread(HandlerThread.this);
            thread.start();
            // Messages can be sent as soon as the class is loaded, so wait for the writer's handler.
            try {
                handlerReady.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Returns false for a null bundle; otherwise returns whether the message was queued.
         */
        private boolean sendMessage(int msgCode, Bundle bundle) {
            if (bundle == null) {
                return false;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = msgCode;
            msg.setData(bundle);
            return mHandler.sendMessage(msg);
        }

        public void removeMessages(int msgCode) {
            mHandler.removeMessages(msgCode);
        }

        @Override
        public void run() {
            Log.i(TAG, "HandlerThread run: =======start=====");
            // The Handler binds to this thread's Looper, so prepare has to come before creating
            // it, and loop after.
            Looper.prepare();
            if(mHandler == null){
                mHandler = new Handler(Looper.myLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        Bundle data = msg.getData();

                        switch (msg.what){
                            case MSG_WRITE_LOG_FILE_CODE:
                                // Missing text becomes "", which writeLogToFile still appends as
                                // an empty line.
                                String logMsg = data.getString(MSG_WRITE_LOG_MSG_KEY, "");
                                writeLogToFile(logMsg);
                                break;
                            case MSG_WRITE_CRASH_LOG_FILE_CODE:
                                if(crashHandlerUtil != null){
                                    Bundle data2 = msg.getData();
                                    if(data2 != null){
                                        Serializable throwableSerializable = data2.getSerializable(MSG_WRITE_EXCEPTION_LOG_MSG_KEY);
                                        Throwable throwable = (Throwable)throwableSerializable;
                                        crashHandlerUtil.dumpExceptionToSDCard(throwable);
                                    }
                                }
                                break;
                        }
                    }
                };
            }
            // Counts down only after the handler is assigned, then stays in loop for the thread's
            // lifetime.
            handlerReady.countDown();
            Looper.loop();
            Log.i(TAG, "HandlerThread run: =======end=====");
        }
    }

    /**
     * 写入msg消息到指定文件
     * @param msg
     */
    private static void writeLogToFile(String msg){
        // Bytes are counted before the space check, so a large message can make the check due
        // itself.
        calcPrintLogSize(msg);
        //判断当前剩余容量，无法继续写入
        if(!checkSpace()){
            Log.i(TAG, "writeLogToFile: No Space!!!");
            return;
        }

        if(!TextUtils.isEmpty(logSavePath)){
            BufferedWriter bufferedWriter = null;
            try {
                File file = new File(logSavePath);
                if(!file.exists()){
                    // mkdir creates only the last path level.
                    file.mkdir();
                }

                // Opens in append mode, so the file for the current hour is created on its first
                // write and extended after that.
                String logPrintFileName = MY_LOG_SDF.format(new Date())+".log";
                File logPrintFile = new File(logSavePath+File.separator+logPrintFileName);

                bufferedWriter = new BufferedWriter(new FileWriter(logPrintFile, true));
                bufferedWriter.write(msg);
                bufferedWriter.newLine();
                bufferedWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally{
                if(bufferedWriter != null){
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Its constructor installs it as the process-wide default handler and keeps the previous
     * default for chaining.
     */
    private static class CrashHandlerUtil implements Thread.UncaughtExceptionHandler{

        private static final String ERROR_LOG_FILE_NAME_SUFFIX = "_exception.trace";

        private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

        private CrashHandlerUtil(){
            // The earlier default is captured before it is replaced; in the reverse order the
            // handler would chain to itself.
            mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        /**
         * Moves trace writing to the looper thread, with the Throwable carried as a Serializable
         * in a Bundle.
         */
        private void sendExceptionMsg(Throwable e) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(HandlerThread.MSG_WRITE_EXCEPTION_LOG_MSG_KEY,e);
            HANDLER_THREAD.sendMessage(HandlerThread.MSG_WRITE_CRASH_LOG_FILE_CODE,bundle);
        }

        private void dumpExceptionToSDCard(Throwable e){
            //拿到错误日志写入到指定文件
            if (e == null) {
                Log.i(TAG, "dumpExceptionToSDCard: Throwable is null!!");
                return;
            }
            // Only the message text counts toward the 1 MB trigger, not the full trace; a null
            // message counts nothing.
            calcPrintLogSize(e.getMessage());
            if (!checkSpace()) {
                Log.i(TAG, "uncaughtException: No Space!!!");
                return;
            }

            if (!TextUtils.isEmpty(logSavePath)) {
                File file = new File(logSavePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // Uses the same hourly naming with the trace suffix, which delMismatchFormLogFile
                // accepts.
                String crashTraceFileName = MY_LOG_SDF.format(new Date()) + ERROR_LOG_FILE_NAME_SUFFIX;
                File crashTraceFile = new File(logSavePath + File.separator + crashTraceFileName);
                PrintWriter pw = null;
                try {
                    pw = new PrintWriter(new BufferedWriter(new FileWriter(crashTraceFile, true)));
                    // A timestamp line precedes each trace, so several dumps in one hourly file
                    // can be told apart.
                    pw.println(MY_LOGPRINT_TIME_SDF.format(new Date()));
                    e.printStackTrace(pw);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (pw != null) {
                        pw.close();
                    }
                }
            }
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The trace is written before control passes to the previous handler, which may end the
            // process.
            dumpExceptionToSDCard(e);
            // Also prints to standard error before passing the exception to the earlier handler,
            // if there is one.
            e.printStackTrace();
            if(mDefaultUncaughtExceptionHandler != null){
                mDefaultUncaughtExceptionHandler.uncaughtException(t,e);
            }
        }
    }

    /**
     * Uses the app's external "log" files directory and then delegates, which sets the path again.
     * A null application does nothing.
     */
    public static synchronized void init(Application application){
        if(application != null){
            logSavePath = application.getExternalFilesDir("log").getAbsolutePath();
            init(application,logSavePath);
        }
    }

    /**
     * Sets the path only for a non-null application, so a null one keeps any earlier path. The
     * crash handler is installed at most once, and only when the catch property is "true" and a
     * path exists; a later call with a new path moves the files but does not reinstall it.
     */
    public static void init(Application application, String path){
        synchronized (PlatformLogUtil.class) {
            if(application != null){
                logSavePath = path;
            }

            Log.i(TAG, "init: logSavePath:"+logSavePath);
            //自建采集日志
            if (isCatchOpen && !TextUtils.isEmpty(logSavePath) && crashHandlerUtil == null) {
                // Re-enters the monitor already held; the null recheck keeps the handler to a
                // single instance.
                synchronized (PlatformLogUtil.class) {
                    if(crashHandlerUtil == null){
                        crashHandlerUtil = new CrashHandlerUtil();
                    }
                }
            }
        }
    }
}
