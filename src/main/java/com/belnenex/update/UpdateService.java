/*
 * Declares the Retrofit HTTP API for the update server: a form-encoded version check and a
 * multipart log upload, both answered with a ServerInfo. Each path starts with a slash, so
 * Retrofit resolves it against the host root of the base URL rather than any base path.
 */
package com.belnenex.update;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdateService
{

    /**
     * Each parameter becomes one form field; Retrofit writes the int values versionCode and
     * protocol as their decimal text.
     */
    @FormUrlEncoded
    @POST("/app_update.php")
    Call<ServerInfo> checkVersion(
            @Field("app_key") String appKey,
            @Field("version_code") int versionCode,
            @Field("serial") String serial,
            @Field("model") String model,
            @Field("platform") String platform,
            @Field("signature") String signature,
            @Field("locale") String locale,
            @Field("extra1") String extra1,
            @Field("extra2") String extra2,
            @Field("extra3") String extra3,
            @Field("extra4") String extra4,
            @Field("extra5") String extra5,
            @Field("mac_address") String macAddress,
            @Field("protocol") int protocol);

    /**
     * Every LogInfo field goes as its own RequestBody part, versionCode and timestamp included, so numbers
     * must be converted before the call. The file goes last as an unnamed part.
     */
    @Multipart
    @POST("/api/log")
    Call<ServerInfo> uploadLog(
            @Part("appKey") RequestBody appKey,
            @Part("appName") RequestBody appName,
            @Part("versionCode") RequestBody versionCode,
            @Part("model") RequestBody model,
            @Part("platform") RequestBody platform,
            @Part("mac") RequestBody mac,
            @Part("desc") RequestBody desc,
            @Part("timestamp") RequestBody timestamp,
            @Part MultipartBody.Part file);

}
