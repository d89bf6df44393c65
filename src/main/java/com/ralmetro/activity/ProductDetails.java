/*
 * Shows one product from the extras of the intent that started it, reusing the product card layout
 * so the screen reads the same as the card. The caller must set the name, price, point and desp
 * extras; any id or image extras are not read here.
 */
package com.ralmetro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralmetro.R;

/**
 * Shows the product that home_product_adapter hands on in its extras, in the card's layout.
 */
public class ProductDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_product_adapter);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.product_title)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.product_price)).setText("₹ " + intent.getStringExtra("price"));
        ((TextView) findViewById(R.id.points)).setText(intent.getStringExtra("point"));
        ((TextView) findViewById(R.id.sortdes)).setText(intent.getStringExtra("desp"));
    }
}
