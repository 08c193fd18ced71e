package com.brivotor.getseverythingtvboxapp.webrequest;

import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback;
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.GetAllPublishedDataFromSBPPanelCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken;
import com.brivotor.getseverythingtvboxapp.callback.ReadAnnouncementFirebaseCallback;
import com.brivotor.getseverythingtvboxapp.callback.TMDBCastsCallback;
import com.brivotor.getseverythingtvboxapp.callback.TVCodeGenerateCallBack;
import com.brivotor.getseverythingtvboxapp.callback.TVCodeVerifyCallBack;
import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallbackOneStream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

// The panel (Xtream Codes player_api.php, 1-Stream play/b2c/v1/), the SBP panel and TMDB, as the app calls them.
public interface RetrofitPost {
    @FormUrlEncoded
    @POST("player_api.php")
    Call<LoginCallback> validateLogin(@Header("Content-Type") String contentType, @Field("username") String username,
                                      @Field("password") String password);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<LiveStreamCategoriesCallback>> liveStreamCategories(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<LiveStreamsCallback>> liveStreams(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<VodCategoriesCallback>> vodCategories(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<VodStreamsCallback>> allVODStreams(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<VodInfoCallback> vodInfo(@Header("Content-Type") String contentType, @Field("username") String username,
            @Field("password") String password, @Field("action") String action, @Field("vod_id") int vodId);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<GetSeriesStreamCategoriesCallback>> seriesCategories(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<List<GetSeriesStreamCallback>> allSeriesStreams(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<JsonElement> seasonsEpisode(@Header("Content-Type") String contentType, @Field("username") String username,
            @Field("password") String password, @Field("action") String action, @Field("series_id") String seriesId);

    @FormUrlEncoded
    @POST("player_api.php")
    Call<LiveStreamsEpgCallback> getTvArchive(@Header("Content-Type") String contentType,
            @Field("username") String username, @Field("password") String password, @Field("action") String action,
            @Field("stream_id") int streamId);

    @FormUrlEncoded
    @POST("play/b2c/v1/login")
    Call<LoginCallbackOneStreamAuthToken> validateAndGetAuthTokenOneStream(@Field("username") String username,
                                                                           @Field("password") String password);

    @GET("play/b2c/v1/account")
    Call<LoginCallbackOneStream> validateLoginOneStream(@Query("token") String token);

    @GET("play/b2c/v1/live/categories")
    Call<LiveStreamCategoriesCallbackOneStream> liveStreamCategoriesOneStream(@Query("token") String token);

    @GET("play/b2c/v1/live/streams")
    Call<LiveStreamsCallbackOneStreamAPI> liveStreamsOneStream(@Query("token") String token);

    @GET("play/b2c/v1/vod/categories")
    Call<LiveStreamCategoriesCallbackOneStream> vodCategoriesOneStream(@Query("token") String token);

    @GET("play/b2c/v1/vod/streams")
    Call<VodStreamsCallbackOneStream> vodStreamsOneStream(@Query("token") String token);

    @GET("play/b2c/v1/vod/info")
    Call<VODSingleStreamInfoCallback> vodInfoOneStream(@Query("token") String token, @Query("id") String streamId);

    @GET("play/b2c/v1/series/categories")
    Call<LiveStreamCategoriesCallbackOneStream> seriesCategoriesOneStream(@Query("token") String token);

    @GET("play/b2c/v1/series/streams")
    Call<GetSeriesStreamCallbackOneStream> seriesStreamsOneStream(@Query("token") String token);

    @GET("play/b2c/v1/series/info")
    Call<JsonElement> seriesInfoOneStream(@Query("token") String token, @Query("id") String seriesId);

    @POST("response_api.php")
    Call<ReadAnnouncementFirebaseCallback> readAnnouncementFirebase(@Body JsonObject params);

    @POST("response_api.php")
    Call<GetAllPublishedDataFromSBPPanelCallback> getAllPublishedData(@Body JsonObject params);

    @POST("response_api.php")
    Call<TVCodeGenerateCallBack> generateTVCode(@Body JsonObject params);

    @POST("response_api.php")
    Call<TVCodeVerifyCallBack> verifyTVCode(@Body JsonObject params);

    @GET("movie/{id}/credits")
    Call<TMDBCastsCallback> getCastsImages(@Path("id") String tmdbId);

    @GET("tv/{id}/credits")
    Call<TMDBCastsCallback> getTVShowCasts(@Path("id") String tmdbId);
}
