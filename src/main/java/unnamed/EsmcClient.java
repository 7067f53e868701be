/*
 * Signs a JSON body with Log3.sign and the given key, then POSTs it with the signature in an
 * X-Device-Sign header and a User-Agent from AppInfo. sendRequest only reports whether the call
 * went out, while sendRequestForBody returns the response text. Each call builds its own
 * OkHttpClient, so no state is shared between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EsmcClient {
	
	public boolean sendRequest(String url, String jsonBody, String signKey) {
		String signValue;
		
		try {
			// If signing throws, the method returns false before any network work is done.
			signValue = Log3.sign(jsonBody, signKey);
		} catch (Exception e) {
			Log3.logError("Sign for request fail, err:" + e.getMessage());
			e.printStackTrace();
			return false;
		}

		// A new client per call with a 5 second connect limit; other timeouts keep OkHttp's
		// defaults.
		OkHttpClient httpClient = new OkHttpClient().newBuilder()
				.connectTimeout(5, TimeUnit.SECONDS)
				.build();
		Request req = new Request.Builder()
				.url(url)
				.method("POST", RequestBody.create(jsonBody, MediaType.get("application/json")))
				.addHeader("Content-Type", "application/json")
				.addHeader("User-Agent", AppInfo.userAgent())
				.addHeader("X-Device-Sign", signValue)
				.build();
		Response resp;
		try {
			resp = httpClient.newCall(req).execute();
		} catch (Exception e) {
			Log3.logError("ESMC request fail, err:" + e.getMessage());
			e.printStackTrace();
			return false;
		}

		Log3.log("ESMC[" + url + "]->" + resp.code());
		// A non-2xx status is only logged: the method still returns true, so true means a response
		// arrived, not that the server accepted the request.
		if (!resp.isSuccessful()) {
			String body = "";
			try {
				// If reading the error body fails, the log shows an empty body.
				body = resp.body().string();
			} catch (IOException ex) {}
			Log3.logError("ESMC request fail, status:" + resp.code() + ", resp body:" + body);
		}

		// Closing releases the connection on every path that got a response.
		resp.close();
		return true;
	}

	public String sendRequestForBody(String url, String jsonBody, String signKey) {
		String signValue;

		try {
			signValue = Log3.sign(jsonBody, signKey);
		} catch (Exception e) {
			Log3.logError("Sign for request fail, err:" + e.getMessage());
			e.printStackTrace();
			return null;
		}

		OkHttpClient httpClient = new OkHttpClient().newBuilder()
				.connectTimeout(5, TimeUnit.SECONDS)
				.build();
		Request req = new Request.Builder()
				.url(url)
				.method("POST", RequestBody.create(jsonBody, MediaType.get("application/json")))
				.addHeader("Content-Type", "application/json")
				.addHeader("User-Agent", AppInfo.userAgent())
				.addHeader("X-Device-Sign", signValue)
				.build();
		Response resp;
		try {
			resp = httpClient.newCall(req).execute();
		} catch (Exception e) {
			Log3.logError("ESMC request fail, err:" + e.getMessage());
			e.printStackTrace();
			return null;
		}

		Log3.log("ESMC[" + url + "]->" + resp.code());
		// A 400 is treated like success so its body reaches the caller. For example, 200 or 400
		// returns the text, but 500 or 404 returns null.
		if (!resp.isSuccessful() && (resp.code() != 400)) {
			Log3.logError("ESMC request fail, status:" + resp.code());
			resp.close();
			return null;
		}

		try {
			// string() reads the whole body and closes it; a read failure falls through to null.
			return resp.body().string();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
