/*
 * Declares two POST calls resolved against the base URL, public and private, each sending a
 * DirRequest as a Gson JSON body and parsing a DirContactsResponse.
 */
package net.cyritro.dyndirectory.network.api;

import net.cyritro.dyndirectory.network.requests.DirRequest;
import net.cyritro.dyndirectory.network.responses.DirContactsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DirectoryApi {
    @POST("public")
    Call<DirContactsResponse> searchInPubDirectory(@Body DirRequest request);

    @POST("private")
    Call<DirContactsResponse> searchInPrivDirectory(@Body DirRequest request);
}
