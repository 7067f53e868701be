package unnamed;

/** The internet web-cast service: the ESMC server also answers the receivers' access checks. */
public class Endpoints {
    public static String baseUrl() {
        return AppInfo.host == null || AppInfo.host.isEmpty() ? AppInfo.defaultHost : AppInfo.host;
    }
}
