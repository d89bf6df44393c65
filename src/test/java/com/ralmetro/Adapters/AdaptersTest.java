/*
 * Checks each list adapter by laying it out on a real RecyclerView under Robolectric and reading
 * every row's text joined with "|" by Host.texts. Items are built by Gson from JSON, as the app
 * receives them. The filter test sets the static Products.feedsList first, because each adapter
 * filters that shared list rather than its own items, so an adapter built empty still ends up
 * holding matching products. The city test covers CityAdapter's spinner views and its lookup by
 * name.
 */
package com.ralmetro.Adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmetro.Host;
import com.ralmetro.R;
import com.ralmetro.activity.Products;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** Items as the app gets them: Gson from the portal's JSON. */
    static List<GetterSetter> items(String json) {
        // Gson's fromJson reads leniently, which lets the tests write JSON with single quotes.
        return new Gson().fromJson(json, new TypeToken<List<GetterSetter>>() {}.getType());
    }

    /** Lays the adapter out on a RecyclerView and gives the text of each row. */
    List<String> rows(RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        // Without an exact measure and layout pass the RecyclerView creates no children and
        // getChildCount stays 0; only rows that fit in 1600 pixels are created.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(Host.texts(view.getChildAt(i)));
        }
        return rows;
    }

    static List<String> titles(List<GetterSetter> items) {
        List<String> titles = new ArrayList<>();
        items.forEach(item -> titles.add(item.getProduct_title()));
        return titles;
    }

    @Test
    public void orderRowsShowNamePointsIdDateAndStatus() {
        String order = "{'orderproname': 'Desk Lamp', 'orderpoint': '130', 'orderid': '%s', "
                + "'orderdate': '2026-12-01 10:30:00', 'orderstatus': '%s'}";
        List<GetterSetter> orders = items("[" + String.format(order, "7", "0") + ","
                + String.format(order, "8", "1") + "," + String.format(order, "9", "2") + "]");
        // Traced status codes: "0" shows Cancelled, "1" Approval and "2" Pending, and "2026-12-01
        // 10:30:00" shows as the date alone.
        assertEquals(List.of("Desk Lamp|Points: 130|Order ID: 7|2026-12-01|Cancelled",
                "Desk Lamp|Points: 130|Order ID: 8|2026-12-01|Approval",
                "Desk Lamp|Points: 130|Order ID: 9|2026-12-01|Pending"),
                rows(new order_adapter(context, orders, null)));
    }

    @Test
    public void absentRowsShowIdAndDate() {
        List<GetterSetter> absences = items("[{'pro_id': '4', 'absentdate': '2026-11-20'}]");
        assertEquals(List.of("Absent ID: 4|Absent Date: 2026-11-20"), rows(new absent_adapter(context, absences, null)));
    }

    @Test
    public void holidayRowsShowIdAndDate() {
        List<GetterSetter> holidays = items("[{'pro_id': '5', 'holidaydate': '2026-12-25'}]");
        assertEquals(List.of("Holiday ID: 5|Holiday Date: 2026-12-25"), rows(new holiday_adapter(context, holidays, null)));
    }

    @Test
    public void filterReadsTitleThenDescriptionOfProductsFeedsList() {
        Products.feedsList = items("[{'product_title': 'Desk Lamp', 'product_description': 'LED lamp'},"
                + "{'product_title': 'Backpack', 'product_description': 'Fits a laptop'}]");
        order_adapter orders = new order_adapter(context, new ArrayList<>(), null);
        absent_adapter absences = new absent_adapter(context, new ArrayList<>(), null);
        holiday_adapter holidays = new holiday_adapter(context, new ArrayList<>(), null);
        // "lamp" matches the title "Desk Lamp" whatever the case, "LAPTOP" matches only Backpack's
        // description, and empty text keeps every product in order.
        orders.filter("lamp");
        absences.filter("LAPTOP");
        holidays.filter("");
        // feedItemList is the list each adapter shows after filtering.
        assertEquals(List.of("Desk Lamp"), titles(orders.feedItemList));
        assertEquals(List.of("Backpack"), titles(absences.feedItemList));
        assertEquals(List.of("Desk Lamp", "Backpack"), titles(holidays.feedItemList));
    }

    @Test
    public void citySpinnerShowsNamesAndFindsTheFirstMatch() {
        // The repeated "Indore" checks that getItemIndexById returns the first match, index 1,
        // while a name not in the list gives 0, the same index as the first city.
        List<GetterSetter> cities = items("[{'cityname': 'Pune'}, {'cityname': 'Indore'}, {'cityname': 'Indore'}]");
        Spinner spinner = new Spinner(context);
        CityAdapter adapter = new CityAdapter(context, R.layout.time_list, R.id.spinnerText, cities);
        spinner.setAdapter(adapter);
        // Both the closed spinner view and the drop-down row show the item's city name.
        assertEquals("Indore", Host.texts(adapter.getView(1, null, spinner)));
        assertEquals("Pune", Host.texts(adapter.getDropDownView(0, null, spinner)));
        assertEquals(1, adapter.getItemIndexById("Indore"));
        assertEquals(0, adapter.getItemIndexById("Bhopal"));
    }
}
