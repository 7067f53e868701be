package unnamed;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Registers the board with ESMC for the internet web cast; the answer carries the ESMC id
 * (authId) and credential the board signs its requests with.
 */
public class RegisterClient {
    public interface RegisterCallback {
        void onRegisterFail(RegisterResult result);

        void onRegisterSuccess(RegisterResult result);

        void onParseFail(Exception err, String body);

        void onNetworkFail(Exception err);
    }

    public static class RegisterResult {
        public int code;
        public String message;
        public Data data;

        public static class Data {
            public String authId = "";
            public String credential = "";
        }
    }

    public static class RegisterRequest {
        public String deviceId;
        public String token;
        public String name;
        public String androidId;
        public List<String> macAddresses;
        public String model;
        public String brand;
        public String host;
        public String product;

        public static class RegisterRequestBuilder {
            private final RegisterRequest request = new RegisterRequest();

            public RegisterRequestBuilder(String androidId, List<String> macAddresses, String model, String brand, String host, String product) {
                request.androidId = androidId;
                request.macAddresses = macAddresses;
                request.model = model;
                request.brand = brand;
                request.host = host;
                request.product = product;
            }

            RegisterRequest build(String deviceId, String token, String name) {
                request.deviceId = deviceId;
                request.token = token;
                request.name = name;
                return request;
            }
        }
    }

    private static final Gson gson = new Gson();

    public static String registerUrl() {
        return Endpoints.baseUrl() + "/api/esmc/register";
    }

    /** Blocks until ESMC answers; the outcome goes to the callback. */
    public static void register(String deviceId, String token, String name, RegisterRequest.RegisterRequestBuilder data,
                                RegisterCallback callback) {
        String json = gson.toJson(data.build(deviceId, token, name));
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(registerUrl())
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .addHeader("User-Agent", AppInfo.userAgent()).build();
        String body;
        try (Response response = client.newCall(request).execute()) {
            body = response.body().string();
        } catch (Exception e) {
            callback.onNetworkFail(e);
            return;
        }
        RegisterResult result;
        try {
            result = gson.fromJson(body, RegisterResult.class);
            if (result == null) {
                throw new IllegalStateException("empty register response");
            }
        } catch (Exception e) {
            callback.onParseFail(e, body);
            return;
        }
        if (result.code != 0 || result.data == null) {
            callback.onRegisterFail(result);
        } else {
            callback.onRegisterSuccess(result);
        }
    }
}
