/*
 * Runs shell commands through helper binaries to mount and unmount a remote filesystem with an
 * eclnetfs binary kept in the app's files directory. Every operation goes through runCommand,
 * which probes fixed system paths, logs the command, and captures and returns standard output. It
 * returns null when the process cannot run or is interrupted. prepareEclnetfs checks that the
 * binary exists with a stored version above zero and makes it executable. mountNetFs
 * force-unmounts the target, creates each directory level and then launches eclnetfs.
 */
package com.belnenex.airplay.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import unnamed.Logger2;

public class NetFsHelper {
    private static final String filesPath = "/data/data/com.zalletia.belnenex.server/files/";

    private NetFsHelper() {
    }

    public static void initialize(Context context) {
    }

    public static boolean prepareEclnetfs(Context context) {
        // The version comes from the "setting" preferences. A stored 0 or a missing key returns
        // false even when the binary file exists.
        int versionOfeclnetfs = context.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("eclnetfs_version", 0);
        if (fileExists(filesPath + "eclnetfs") && versionOfeclnetfs > 0) {
            runCommand("chmod 775 " + filesPath + "eclnetfs", 2);
            return true;
        } else {
            return false;
        }
    }

    private static void createDirsWithPermissions(String dir) {
        // Expects an absolute path: element 0 of the split is the empty string before the leading
        // slash, so the loop starts at 1. For "/mnt/net/a" it creates /mnt, /mnt/net and
        // /mnt/net/a in turn, each set to chmod 777 except /data, which gets 775.
        String[] str = dir.split("/");
        String path = "";
        for (int i = 1; i < str.length; i++) {
            path += "/" + str[i];
            runCommand("mkdir " + shellQuote(path), 2);
            runCommand((path.equals("/data") ? "chmod 775 " : "chmod 777 ") + shellQuote(path), 2);
        }
    }

    private static String shellQuote(String arg) {
        // Wraps the argument in single quotes and turns each embedded quote into '\'' (close,
        // escaped quote, reopen). So it's becomes 'it'\''s' and reaches the shell as one word.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    public static void writeRawResource(Context ctx, int id, OutputStream out) {
        InputStream in = ctx.getResources().openRawResource(id);

        try {
            // The buffer is sized from available() at the start, so at most that many bytes are
            // copied. The loop repeats read because one call may return fewer bytes than asked.
            byte[] buff = new byte[in.available()];
            int off = 0;
            int n;
            while (off < buff.length && (n = in.read(buff, off, buff.length - off)) != -1) {
                off += n;
            }
            in.close();
            out.write(buff, 0, off);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    private static String fileSizeString(String path) {
        File file = new File(path);
        String ret = "0";
        if (file.exists()) {
            ret = String.valueOf(file.length());
        }

        return ret;
    }

    public static String runCommand(String cmd, int cmdline) {
        String prefix = "sh\n";
        String str;
        if(cmdline == 2) {
            // The esharesu loop runs after this one regardless, so when both helpers exist the
            // logged prefix is esharesu.
            String[] belnenexRootArray = new String[]{"/system/bin/esharert", "/system/xbin/esharert", "/system/bin/bb/esharert", "/system/xbin/bb/esharert"};
            String[] esshareSUArray = new String[]{"/system/bin/esharesu", "/system/xbin/esharesu", "/system/bin/bb/esharesu", "/system/xbin/bb/esharesu"};
            int count = belnenexRootArray.length;

            int index;
            String item;
            for(index = 0; index < count; ++index) {
                str = belnenexRootArray[index];
                if(fileExists(str)) {
                    prefix = "esharert -c ";
                    break;
                }
            }

            count = esshareSUArray.length;

            for(index = 0; index < count; ++index) {
                item = esshareSUArray[index];
                if(fileExists(item)) {
                    prefix = "esharesu -c ";
                    break;
                }
            }

            // Plain su is only looked for when neither belnenex helper was found.
            if(prefix.equals("sh\n")) {
                String[] suArray = new String[]{"/system/bin/su", "/system/xbin/su", "/system/bin/bb/su", "/system/xbin/bb/su"};
                count = suArray.length;

                for(index = 0; index < count; ++index) {
                    item = suArray[index];
                    if(fileExists(item)) {
                        prefix = "su -c ";
                        break;
                    }
                }
            }
        }

        Process process = null;

        String output;
        try {
            // The command always runs through esharert; the chosen prefix is only logged.
            process = Runtime.getRuntime().exec(new String[]{"esharert", "-c", cmd});
            Logger2.log("NetFsHelper", "Cmd:" + prefix + cmd);
            // Reads the process's standard output and appends a space after every line, so the two
            // lines "a" and "b" give "a b ".
            InputStream err = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(err);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder msg = new StringBuilder();

            String rc;
            while((rc = br.readLine()) != null) {
                msg.append(rc).append(" ");
            }

            // The output is returned whatever the exit code; a nonzero code is only logged.
            int exitCode = process.waitFor();
            String result = exitCode == 0?"shellCmd() done":"shellCmd() process.waitFor " + exitCode;
            Logger2.log("NetFsHelper", result);
            br.close();
            isr.close();
            err.close();
            String msgStr = msg.toString();
            Logger2.log("NetFsHelper", "msg:" + msgStr);
            output = msgStr;
            return output;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs after the return as well, so the process is destroyed on success and on
                // failure.
                process.destroy();
            }
        }

        output = null;
        return output;
    }

    public static boolean isRooted() {
        String[] suArray = new String[]{"/system/bin/su", "/system/xbin/su", "/system/bin/bb/su", "/system/xbin/bb/su"};
        int count = suArray.length;

        for(int i = 0; i < count; ++i) {
            String item = suArray[i];
            if(fileExists(item)) {
                Logger2.log("NetFsHelper", "testSu() found" + item + " filesize=" + fileSizeString(item));
            }
        }

        // echo prints one line, and runCommand returns it with a trailing space. trim removes that
        // space before the case-insensitive compare, and a null result from a failed run gives
        // false.
        String msg = runCommand("echo testsu123", 2);
        boolean rc = msg != null && msg.trim().equalsIgnoreCase("testsu123");
        return rc;
    }

    public static String mountNetFs(String remoteDir, String localDir) {
        File file = new File(localDir);
        if(file.exists()) {
            ;
        }

        // A leftover mount on the directory is forcibly removed first. Whatever the commands'
        // outcomes, the method returns localDir.
        runCommand("busybox umount -f " + shellQuote(localDir), 2);
        createDirsWithPermissions(localDir);
        runCommand(filesPath + "eclnetfs " + shellQuote(remoteDir) + " " + shellQuote(localDir) + " -o rw,allow_other,default_permissions,nonempty -s", 2);
        return localDir;
    }

    public static void unmountDir(String dir) {
        runCommand("busybox umount -f " + shellQuote(dir), 2);
        // rmdir -p also tries to remove each parent directory, which succeeds only for parents
        // left empty.
        runCommand("rmdir -p " + shellQuote(dir), 2);
    }
}
