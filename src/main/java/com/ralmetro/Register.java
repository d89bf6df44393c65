/*
 * Collects sign-up details from six text fields and two documents picked through the system
 * content chooser, then posts them as one multipart request through Retrofit. onActivityResult
 * stores each picked Uri under its request code, and signUp reads those Uris only when the sign-up
 * button is tapped, so a later pick replaces an earlier one. The reply comes back as a raw string,
 * is parsed with Gson into ServerResponse, and its message or an error text reaches the user
 * through show(), which can be called from any thread.
 */
package com.ralmetro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralmetro.APIConfig.ApiImageUploadwhizz;
import com.ralmetro.APIConfig.ConfigUrl;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Sign-up: sends the user's details and two documents (PAN and address) to the portal, and shows
 * the portal's reply.
 */
public class Register extends Activity {
    /**
     * Request codes that let onActivityResult tell which of the two documents a result belongs to.
     */
    static final int PICK_PAN = 1, PICK_ADDRESS = 2;
    /**
     * Null until the user picks a document; document() turns a null Uri into no part at all.
     */
    Uri panUri, addressUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        findViewById(R.id.pan_file).setOnClickListener(v -> pick(PICK_PAN));
        findViewById(R.id.address_file).setOnClickListener(v -> pick(PICK_ADDRESS));
        findViewById(R.id.signup).setOnClickListener(v -> signUp());
    }

    void pick(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the previously picked Uri untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PICK_PAN) {
                panUri = data.getData();
            } else if (requestCode == PICK_ADDRESS) {
                addressUri = data.getData();
            }
        }
    }

    void signUp() {
        // The client is built again on every tap. The scalars converter hands the body back as a
        // plain String, so Gson parsing and its failure are handled here.
        ApiImageUploadwhizz api = new Retrofit.Builder().baseUrl(ConfigUrl.MainUrl)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiImageUploadwhizz.class);
        try {
            // Parts are passed in the order uploadimgFile declares them. An IOException while
            // reading either document stops here, before any request is sent.
            api.uploadimgFile(document("pan_file", panUri), document("address_file", addressUri),
                    field(R.id.username), field(R.id.number), field(R.id.email), field(R.id.password),
                    field(R.id.shopsalesname), field(R.id.salesnumber)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A null or empty body makes Gson return null, which is reported with the
                        // HTTP code; malformed JSON is routed to onFailure instead.
                        ServerResponse reply = new Gson().fromJson(response.body(), ServerResponse.class);
                        show(reply != null ? reply.getMessage() : "Sign-up failed: HTTP " + response.code());
                    } catch (JsonParseException e) {
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    show("Sign-up failed: " + t.getMessage());
                }
            });
        } catch (IOException e) {
            show("Could not read a document: " + e.getMessage());
        }
    }

    RequestBody field(int id) {
        // Sends the field's text as typed, empty text included; refusing a missing value is left
        // to the portal's reply.
        return RequestBody.create(MediaType.parse("text/plain"), ((EditText) findViewById(id)).getText().toString());
    }

    /**
     * The picked document as form-data under the given name, or null (sent as no part) when none
     * was picked.
     */
    MultipartBody.Part document(String name, Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return MultipartBody.Part.createFormData(name, uri.getLastPathSegment(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), in.readAllBytes()));
        }
    }

    void show(String message) {
        // Posting to the UI thread lets both the network callbacks and the document error path
        // show a toast.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }
}
