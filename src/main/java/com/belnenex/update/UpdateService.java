package com.belnenex.update;

import unnamed.fh1;
import unnamed.gq1;
import unnamed.gr1;
import unnamed.ir1;
import unnamed.lh1;
import unnamed.pr1;
import unnamed.sr1;
import unnamed.ur1;

public interface UpdateService
{

    /**
     * Sends snake_case field names, unlike the camelCase keys uploadLog uses; protocol and
     * version_code are the only ints.
     */
    @ir1
    @sr1("/app_update.php")
    gq1<ServerInfo> checkVersion(
            @gr1("app_key") String appKey,
            @gr1("version_code") int versionCode,
            @gr1("serial") String serial,
            @gr1("model") String model,
            @gr1("platform") String platform,
            @gr1("signature") String signature,
            @gr1("locale") String locale,
            @gr1("extra1") String extra1,
            @gr1("extra2") String extra2,
            @gr1("extra3") String extra3,
            @gr1("extra4") String extra4,
            @gr1("extra5") String extra5,
            @gr1("mac_address") String macAddress,
            @gr1("protocol") int protocol);

    /**
     * Every LogInfo field goes as its own lh1 part, versionCode and timestamp included, so numbers
     * must be converted before the call. The file goes last as an unnamed part.
     */
    @pr1
    @sr1("/api/log")
    gq1<ServerInfo> uploadLog(
            @ur1("appKey") lh1 appKey,
            @ur1("appName") lh1 appName,
            @ur1("versionCode") lh1 versionCode,
            @ur1("model") lh1 model,
            @ur1("platform") lh1 platform,
            @ur1("mac") lh1 mac,
            @ur1("desc") lh1 desc,
            @ur1("timestamp") lh1 timestamp,
            @ur1 fh1.c file);

}
