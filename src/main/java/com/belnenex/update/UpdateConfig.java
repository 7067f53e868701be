/*
 * Holds the shared constants of an update client: server addresses and paths, timeouts and retry
 * limits, regular expressions and format strings for downloaded file names and shell commands, and
 * nested groups of key names for preferences, server responses and log parameters. Interface
 * fields are implicitly public, static and final, so each value is fixed at compile time.
 */
package com.belnenex.update;

public interface UpdateConfig {
    int UPDATE_ERROR_CODE = 0x3E9;
    String UPDATE_SERVER_URL = "https://update.example";
    String PARTNER_UPDATE_SERVER_URL = "https://partner-update.example/";
    String UPDATE_PATH = "/update.php";
    String LOG_PATH = "/api/log";
    /**
     * Units differ between these values: connect timeout is in seconds, while 1200000 ms is a
     * 20-minute check interval and 10000 ms is a 10-second request timeout.
     */
    int CONNECT_TIMEOUT_SECONDS = 120;
    int CHECK_INTERVAL_MS = 1200000;
    int REQUEST_TIMEOUT_MS = 10000;
    int MAX_RETRY_COUNT = 5;

    int INSTALL_REQUEST_CODE = 123;
    String APP_KEY_NAME = "belnenex_app_key";
    String SERIAL_PROPERTY_PATH = "/system/ecloud/ecloud.user.sn";

    String MD5_NAME_PATTERN = "^[A-Za-z0-9]{32}$";
    /**
     * Group 1 captures the decimal number after the underscore, so a 32-character name followed by
     * "_42.apk" yields "42".
     */
    String APK_FILE_PATTERN = "^[A-Za-z0-9]{32}_(\\d+)\\.apk$";
    String TEMP_APK_FILE_PATTERN = "^[A-Za-z0-9]{32}_(\\d+)\\.apk.temp$";
    /**
     * Each alternative matches a single character, such as a quote, comma, semicolon, slash,
     * backslash, pipe, equals sign or bracket.
     */
    String ILLEGAL_CHARS_PATTERN = "'|\"|,|;|\\?|!|`|~|\\^|\\\\|/|\\||=|\\*|@|\\(|\\)|\\[|]|\\{|\\}|\\<|>";

    /**
     * Formatting a 32-character alphanumeric name with 42 gives "name_42.apk", which
     * APK_FILE_PATTERN accepts.
     */
    String APK_FILE_FORMAT = "%s_%d.apk";
    String TEMP_FILE_FORMAT = "%s.temp";
    String FILE_NAME_FORMAT = "%s_%d.%s";
    String PAIR_FORMAT = "%s / %s";
    String RT_FILE_PREFIX = "esharert";
    /**
     * Each shell command ends with a newline, so every string forms one complete input line.
     */
    String CHMOD_COMMAND_FORMAT = "chmod 755 %s\n";
    String INSTALL_COMMAND_FORMAT = "pm install -r %s\n";
    String EXIT_COMMAND = "exit\n";
    String TEXT_PLAIN_MIME_TYPE = "text/plain";

    int DOWNLOAD_THREAD_COUNT = 0x2;
    int BUFFER_SIZE = 0x100;

    interface PrefKeys {
        /**
         * Formatting with one value gives a separate key per value, e.g. "last_check_time_"
         * followed by that value.
         */
        String LAST_CHECK_TIME_KEY_FORMAT = "last_check_time_%s";
        String SILENT_INSTALL_PATHS_KEY = "silent_install_paths";
        String SILENT_INSTALL_PATHS2_KEY = "silent_install_paths2";

        String SERVER_INFO_KEY = "server_info";

        String DOWNLOAD_AUTO_OPEN_KEY = "download_auto_open";
        String UPDATE_TITLE_KEY = "update_title";
    }

    interface Defaults {
        /**
         * The 1000L literal makes the product a long: 86,400,000 ms.
         */
        long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
        String LOCALE_ZH_CN = "zh_CN";
        String LOCALE_EN_US = "en_US";
        String DEFAULT_MAC = "000000000000";

        int STATUS_CODE_ONE = 0x1;
        int STATUS_CODE_ZERO = 0x0;
        /**
         * The _ALT codes carry the same values as STATUS_CODE_ZERO and STATUS_CODE_ONE, so they
         * cannot be told apart by value.
         */
        int STATUS_CODE_ZERO_ALT = 0x0;
        int STATUS_CODE_ONE_ALT = 0x1;
        int STATUS_CODE_TWO = 0x2;
        int STATUS_CODE_THREE = 0x3;
        int STATUS_CODE_FOUR = 0x4;
        int STATUS_CODE_FIVE = 0x5;
    }

    interface ResponseKeys {
        String RESPONSE_CODE_KEY = "code";
        String RESPONSE_MESSAGE_KEY = "message";
        String RESPONSE_DETAIL_KEY = "detail";

        String NEED_UPDATE_KEY = "needUpdate";

        String APP_KEY_KEY = "appKey";
        String APP_NAME_KEY = "appName";
        String VERSION_CODE_KEY = "versionCode";
        String VERSION_NAME_KEY = "versionName";
        String UPDATE_FLAG_KEY = "updateFlag";
        String PACKAGE_URL_KEY = "packageUrl";
        String PACKAGE_SIZE_KEY = "packageSize";
        String MD5_CODE_KEY = "md5Code";
        String UPDATE_INFO_KEY = "updateInfo";
        String UPDATE_TIME_KEY = "updateTime";
        String EXCLUSION_KEY = "exclusion";
    }

    interface LogParamKeys {
        /**
         * Several parameters come as a snake_case name paired with a camelCase JSON name.
         */
        String APP_KEY_PARAM = "app_key";
        String APP_KEY_JSON_PARAM = "appKey";

        String APP_NAME_PARAM = "app_name";
        String APP_NAME_JSON_PARAM = "appName";

        String VERSION_CODE_PARAM = "version_code";
        String VERSION_CODE_JSON_PARAM = "versionCode";

        String SERIAL_PARAM = "serial";
        String MODEL_PARAM = "model";
        String PLATFORM_PARAM = "platform";
        String SIGNATURE_PARAM = "signature";
        String LOCALE_PARAM = "locale";
        String EXTRA1_PARAM = "extra1";
        String EXTRA2_PARAM = "extra2";
        String EXTRA3_PARAM = "extra3";
        String EXTRA4_PARAM = "extra4";
        String EXTRA5_PARAM = "extra5";
        String MAC_ADDRESS_PARAM = "mac_address";
        String MAC_PARAM = "mac";
        String PROTOCOL_PARAM = "protocol";
        String DESCRIPTION_PARAM = "desc";
        String TIMESTAMP_PARAM = "timestamp";

        String LOG_FILE_PARAM = "logFile";
    }
}
