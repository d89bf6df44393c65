/*
 * Loads the product list from ConfigUrl.AllProduct with OkHttp on a background thread and parses
 * it with Gson into GetterSetter items. Only after that, on the UI thread, does it store the list
 * in the static feedsList and create the adapter. The search box filters through that adapter, so
 * typing has no effect until the load finishes. A network error, a non-success status or an
 * unparsable body all end in the same toast.
 */
package com.ralmetro.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralmetro.APIConfig.ConfigUrl;
import com.ralmetro.Adapters.GetterSetter;
import com.ralmetro.Adapters.home_product_adapter;
import com.ralmetro.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The launcher: lists the portal's products as cards, and narrows them to the search text.
 */
public class Products extends Activity {
    /**
     * The portal's products; every adapter's filter() starts again from this list.
     */
    public static List<GetterSetter> feedsList;
    RecyclerView recyclerView;
    /**
     * Null until the product list has loaded, which is why the search watcher checks it first.
     */
    home_product_adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.products);
        recyclerView = findViewById(R.id.recyclerView);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    // filter narrows the adapter's list starting again from feedsList, and the
                    // adapter is then told to redraw every row.
                    adapter.filter(s.toString());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        new OkHttpClient().newCall(new Request.Builder().url(ConfigUrl.AllProduct).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(Products.this, "Could not load the products", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-success status becomes an IOException so it takes the same path to
                    // onFailure as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body; the TypeToken carries the element type so
                    // Gson builds GetterSetter items rather than maps.
                    List<GetterSetter> products = new Gson().fromJson(response.body().string(),
                            new TypeToken<List<GetterSetter>>() {}.getType());
                    // OkHttp runs this callback on its own thread, so feedsList and the views are
                    // set on the UI thread.
                    runOnUiThread(() -> {
                        feedsList = products;
                        recyclerView.setLayoutManager(new LinearLayoutManager(Products.this));
                        adapter = new home_product_adapter(Products.this, feedsList, recyclerView);
                        recyclerView.setAdapter(adapter);
                    });
                } catch (IOException | JsonParseException e) {
                    // Parse errors are wrapped to fit onFailure's IOException parameter; the user
                    // sees the same toast either way.
                    onFailure(call, new IOException(e));
                }
            }
        });
    }
}
