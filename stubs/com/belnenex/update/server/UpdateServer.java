/*
 * Stand-in for the vendor's update server, which can't be had. It serves the packages it is given
 * (app key, package name, version code, APK file, update flag): POST /app_update.php answers an
 * update check from its form fields, with the APK's MD5 (upper-case hex, as the app computes it) and download URL, and "no update" for an
 * equal or newer version code; GET /apk/<file> serves the APK.
 * Run: mvn -q exec:java -Dexec.mainClass=com.belnenex.update.server.UpdateServer \
 *        -Dexec.args="18080 <appKey>=<package>:<versionCode>:<apk path>[:<flag>] ..."
 */
package com.belnenex.update.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;

public class UpdateServer extends NanoHTTPD {

    private static final class Package {
        String appKey;
        String packageName;
        int versionCode;
        File apk;
        String md5;
        int updateFlag;
    }

    private final Map<String, Package> packages = new ConcurrentHashMap<>();

    public UpdateServer(int port) {
        super("127.0.0.1", port);
    }

    public void addPackage(String appKey, String packageName, int versionCode, File apk, int updateFlag) throws IOException {
        Package p = new Package();
        p.appKey = appKey;
        p.packageName = packageName;
        p.versionCode = versionCode;
        p.apk = apk;
        p.md5 = md5(apk);
        p.updateFlag = updateFlag;
        packages.put(appKey, p);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    private static String md5(File file) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            if (Method.POST.equals(session.getMethod()) && "/app_update.php".equals(session.getUri())) {
                session.parseBody(new HashMap<>());
                return check(session.getParms());
            }
            if (Method.GET.equals(session.getMethod()) && session.getUri().startsWith("/apk/")) {
                String name = session.getUri().substring(5);
                for (Package p : packages.values()) {
                    if (p.apk.getName().equals(name)) {
                        return newFixedLengthResponse(Response.Status.OK, "application/vnd.android.package-archive",
                                new FileInputStream(p.apk), p.apk.length());
                    }
                }
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    private Response check(Map<String, String> form) {
        Package p = packages.get(String.valueOf(form.get("app_key")));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (p == null) {
            answer.put("code", 404);
            answer.put("message", "unknown app_key");
            answer.put("detail", String.valueOf(form.get("app_key")));
        } else {
            int installed = Integer.parseInt(form.getOrDefault("version_code", "0"));
            answer.put("code", 0);
            answer.put("message", "ok");
            answer.put("app_key", p.appKey);
            answer.put("package_name", p.packageName);
            answer.put("need_update", p.versionCode > installed);
            answer.put("version_code", p.versionCode);
            answer.put("package_url", baseUrl() + "/apk/" + p.apk.getName());
            answer.put("md5", p.md5);
            answer.put("update_flag", p.updateFlag);
            answer.put("detail", "Version " + p.versionCode);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", new Gson().toJson(answer));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        UpdateServer server = new UpdateServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] keyAndRest = args[i].split("=", 2);
            String[] f = keyAndRest[1].split(":");
            server.addPackage(keyAndRest[0], f[0], Integer.parseInt(f[1]), new File(f[2]), f.length > 3 ? Integer.parseInt(f[3]) : 0);
        }
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("update server on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
