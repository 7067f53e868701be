/*
 * Keeps the app's extracted native libraries current in its private files directory. loadLibraries
 * compares a stored version with a fixed constant and checks the extracted files for zero length
 * or zero content. If any test fails, it copies a loader library from raw resources, loads it,
 * copies an archive resource and unpacks it with the native un7zip, storing the new version only
 * on success. libPath is static shared state read by all these steps, so initLibPath should run
 * before loadLibraries; the remaining helpers copy streams into files and prepare directories.
 */
package com.belnenex.libloader;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.NativeLibLoader;
import unnamed.RegisterHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.Log2;

public class libloader {

    /**
     * Default used until initLibPath runs; it ends in a slash because callers append file names
     * directly.
     */
    public static String libPath = "/data/data/" + "com.zalletia.eairplay" + "/files/";

    /**
     * Scans only the top level of libPath and returns true at the first zero-length file; a
     * missing or unreadable directory gives a null listing and so false.
     */
    public static boolean     hasEmptyFile(Context context){
        String libpath = libloader.getLibPath( context );

        File dir = new File( libpath );
        File[] oldfiles = dir.listFiles();
        if(oldfiles != null){
            for (File f : oldfiles){
                if (f.length() == 0){
                    Log2.log("nativeloader", " " + f.getAbsolutePath() +" length is 0");
                    return true;
                }
            }
        }
        return false;
    }

    // a file is valid when its first bytes are not all zero
    public static boolean     isFileValid(File file){
        FileInputStream fi = null;
        try {
            byte[] buf = new byte[16];
            fi = new FileInputStream( file );
            int len = fi.read(buf);
            // One read of up to 16 bytes: 16 zero bytes give count 16, equal to len, so false; an
            // empty file reads -1 and a missing file throws, and both end in false.
            if( len >0) {
                int count = 0;
                for(int i=0; i< len; i++){
                    if (buf[i] == 0)
                        count++;
                }
                if (count != len){
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            RegisterHelper.closeQuietly(fi);
        }
        return false;
    }

    /**
     * Makes filepath a directory and filename a plain file, deleting whatever is in the way, then
     * streams the resource in 1 KB chunks; errors in the first stage are only printed.
     */
    private static String copyRawResource(Context context, int resid, String filepath, String filename){
        InputStream in = null;
        FileOutputStream out = null;
        BufferedInputStream bi = null;
        byte[] buf = new byte[1024];
        String fullname = filepath + filename;

        try{
            File file = new File(filepath);
            if(file.exists() && !file.isDirectory()){
                file.delete();
            }
            if(!file.exists()){
                file.mkdirs();
            }
            file = new File(fullname);
            if(file.exists() && !file.isFile()){
                file.delete();
            }
            if(!file.exists()){
                file.createNewFile();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            in = context.getResources().openRawResource(resid);
            bi = new BufferedInputStream( in );
            out = new FileOutputStream( fullname );

            int readcount;
            while( (readcount = bi.read(buf) ) != -1){
                out.write( buf, 0, readcount );
            }
            out.flush();
        }catch (Exception e){
            e.printStackTrace();
            // A null return tells the caller the copy failed; loadLibraries ignores the return
            // value.
            fullname = null;
        }finally{
            RegisterHelper.closeQuietly(out);
            RegisterHelper.closeQuietly(bi);
            RegisterHelper.closeQuietly(in);
        }

        return fullname;
    }
    /**
     * Any open or copy error is thrown to the caller, which extractAssetArchive turns into false.
     */
    private static void     copyAsset(Context context, String filename, String dst) throws Exception{
        InputStream in = context.getAssets().open( filename );
        FileOutputStream out = null;
        try{
            out = new FileOutputStream(dst);
            byte[] buf = new byte[4*1024*1024];
            int len;
            while( (len = in.read(buf)) != -1){
                out.write(buf,0,len);
            }
            out.flush();
            out.close();
            in.close();
        }finally{
            RegisterHelper.closeQuietly(out);
            RegisterHelper.closeQuietly(in);
        }
    }

    // returns 1 on success
    private static native int un7zip( String filepath,String dstpath);

    public static boolean extractArchive(String srcfile, String dstdir){
        File curdir = new File(dstdir);

        if( !curdir.exists() || !curdir.isDirectory()){
            curdir.mkdirs();
        }
        // Any native result other than 1 counts as failure.
        return un7zip(srcfile, dstdir) == 1;
    }

    public static boolean extractAssetArchive(Context context, String assetfile, String dstdir){
        File curdir = new File(dstdir);
        if( !curdir.exists() || !curdir.isDirectory()){
            curdir.mkdirs();
        }

        // The asset is copied to a hidden temporary file inside the target directory, extracted
        // from there, and deleted whether or not extraction succeeded.
        String zipfile = dstdir + File.separator + ".temp";

        try{
            copyAsset( context, assetfile, zipfile );
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        int rs = un7zip(zipfile, dstdir);
        boolean ret = rs == 1;
        curdir = new File(zipfile);
        curdir.delete();
        return ret;
    }

    public static void reserved(){
    }

    /**
     * Trims, appends a slash, then drops it again when the path already ended in one: "a/b" gives
     * "a/b/", "a/b/" becomes "a/b//" and then "a/b/", and null gives "/".
     */
    static  public String withTrailingSlash(String path){
        String slash = "/";
        if (path != null){
            slash = path.trim() + slash;
        }

        if (slash.length() > 2){
            String lastTwo = slash.charAt(slash.length() - 2) + "";
            if (lastTwo.equals("/")) {
                slash = slash.substring(0, slash.length() - 1);
            }
        }
        return slash;
    }

    public static void initLibPath(Context context){
        // Replaces the default with the app's real files directory and ensures a trailing slash.
        libPath = context.getFilesDir().getAbsolutePath();
        if (libPath != null && !libPath.endsWith("/")){
            libPath += "/";
        }

        Log2.log("nativeloader", "Load library path " + libPath);
    }

    /**
     * The context is ignored; the result is whatever initLibPath or the default left in libPath.
     */
    public static String getLibPath(Context context){
        return libPath;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    static public void loadLibraries(Context context) {

        // Either device flag skips the whole check, leaving whatever is already extracted.
        if (DeviceInfo.skipLibraryLoad() || DeviceInfo.skipLibraryUpdate()){
            return;
        }

        int libVer = AirPlayConfig.getInstance(context).getLibsVersion();
        File file = new File(libPath + "libsharemax.so");
        Log2.log("nativeloader","init nomal library: " + libVer + " 20231113 " + file.exists());

        // re-extract when the stored version is old or the extracted files look broken
        if (libVer < 20231113 || hasEmptyFile(context) || !isFileValid(file)){
            // The loader is copied to libPath, but it is loaded from the app's native library
            // directory when present there, otherwise through NativeLibLoader.
            copyRawResource(context,R.raw.loader , libPath,"libeshareloader.so");
            file = new File(context.getApplicationInfo().nativeLibraryDir + "/libeshareloader.so");
            if (file.exists()){
                System.loadLibrary("eshareloader");
            }else {
                NativeLibLoader.loadLibrary("eshareloader");
            }

            long startTime = System.currentTimeMillis();
            // The archive resource is written as libarm.so and then unpacked into libPath itself,
            // beside it.
            copyRawResource(context, R.raw.arm, libPath, "libarm.so");
            // The version is stored only after a successful extraction, so a failed extraction
            // is retried on the next start.
            if (libloader.un7zip(libPath + "libarm.so", libPath) == 1) {
                AirPlayConfig.getInstance(context).setLibsVersion(20231113);
            }
            long total = System.currentTimeMillis() - startTime;
            Log2.log("nativeloader","arm lib waste " + total + " version " + libVer + " 20231113");
        }
    }
}
