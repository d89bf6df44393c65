/*
 * Drives the Products screen against the portal that Host starts from the catalogue file, waiting
 * for the first cards before each test. Each card's text is its title, the "₹ " price, the points
 * and the description joined by "|", as in the three constants below. The tests cover the full
 * list, search by title or description in any letter case, and a tap that opens ProductDetails
 * with the product's extras.
 */
package com.ralmetro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetro.Host;
import com.ralmetro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends Host {
    /**
     * Expected card text for each catalogue product, in the order the portal returns them.
     */
    static final String BOTTLE = "Steel Water Bottle|₹ 499|50|Keeps drinks cold for a day";
    static final String LAMP = "Desk Lamp|₹ 1299|130|LED lamp with three brightness levels";
    static final String BACKPACK = "Backpack|₹ 899|90|Water resistant, fits a laptop";
    Products products;
    RecyclerView list;

    @Before
    public void load() throws Exception {
        products = Robolectric.setupActivity(Products.class);
        list = products.findViewById(R.id.recyclerView);
        // The products load asynchronously, so setup waits until the first card has been laid out.
        await(() -> list.getChildCount() > 0);
    }

    List<String> cards() throws Exception {
        // Changing the search text redraws the adapter and requests a layout, so waiting until
        // none is pending makes the child views match the new list.
        await(() -> !list.isLayoutRequested());
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(texts(list.getChildAt(i)));
        }
        return cards;
    }

    @Test
    public void showsOneCardPerCatalogueProduct() throws Exception {
        assertEquals(List.of(BOTTLE, LAMP, BACKPACK), cards());
    }

    @Test
    public void searchNarrowsByTitleThenDescription() throws Exception {
        EditText search = products.findViewById(R.id.search);
        search.setText("lamp");
        assertEquals(List.of(LAMP), cards());
        search.setText("LAPTOP");
        assertEquals(List.of(BACKPACK), cards());
        search.setText("");
        assertEquals(List.of(BOTTLE, LAMP, BACKPACK), cards());
    }

    @Test
    public void tappingACardOpensItsDetails() throws Exception {
        // Index 1 is the second card, the lamp; firstpro is the view inside the card whose click
        // opens the details.
        list.getChildAt(1).findViewById(R.id.firstpro).performClick();
        Intent intent = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), intent.getComponent().getClassName());
        // The id and image extras come from the catalogue entry even though ProductDetails does
        // not display them.
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("images/lamp.png", intent.getStringExtra("image"));
        // Starting ProductDetails from the same intent checks that it renders the same text as the
        // card.
        ProductDetails details = Robolectric.buildActivity(ProductDetails.class, intent).setup().get();
        assertEquals(LAMP, texts(details.findViewById(R.id.firstpro)));
    }
}
