/*
 * Declares one form-encoded POST to storebystate.php, relative to the base URL, sending three
 * fields and reading the reply as VbdStoreResponse through DataManager's Gson converter.
 */
package com.obvovik.http;

import com.obvovik.model.vbdstore.VbdStoreResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceInterface {

    @POST("storebystate.php")
    @FormUrlEncoded
    Call<VbdStoreResponse> getVbdStores(@Field("api_user") String apiUser,
                                        @Field("api_key") String apiKey,
                                        @Field("state") String stateId);
}
