package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells which web-cast services the board can use: the internet one when its server answers, the
 * intranet one unless the ESMC zone marks it unsupported.
 */
public class AbilityChecker {
    public interface AbilityCallback {
        void onResult(boolean isInternetAvailable, boolean isIntranetAvailable);
    }

    public static void checkAbility(boolean isIntranetUnsupported, AbilityCallback callback) {
        boolean internet;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(Endpoints.baseUrl() + "/api/webcast/rx/ping")
                .addHeader("User-Agent", AppInfo.userAgent()).build();
        try (Response response = client.newCall(request).execute()) {
            internet = response.isSuccessful();
        } catch (Exception e) {
            Log3.warn("Web cast server unreachable: " + e.getMessage());
            internet = false;
        }
        callback.onResult(internet, !isIntranetUnsupported);
    }
}
