/*
 * Gson fills success and message from JSON fields of those names, exposed through package-private
 * getters.
 */
package com.ralmetro;

import com.google.gson.annotations.SerializedName;

 public class ServerResponse {
    @SerializedName("success")
    boolean success;

    @SerializedName("message")
    String message;

     String getMessage() {
        return message;
    }

     boolean getSuccess() {
        return success;
    }

}
