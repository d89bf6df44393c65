/*
 * Declares a Retrofit call that signs a user up by posting two file parts and six named text
 * fields together as one multipart form.
 */
package com.ralmetro.APIConfig;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiImageUploadwhizz {

    @POST("Signin_user")
    @Multipart
    Call<String> uploadimgFile(@Part MultipartBody.Part pan_file,
                               @Part MultipartBody.Part address_file,
                               @Part("username") RequestBody username,
                               @Part("number") RequestBody number,
                               @Part("email") RequestBody email,
                               @Part("password") RequestBody password,
                               @Part("shopsalesname") RequestBody shopsalesname,
                               @Part("salesnumber") RequestBody salesnumber);

}
