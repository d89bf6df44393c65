/*
 * Shows absence records, one absent_adapter row per item with its ID and date, from a list the
 * caller supplies. A text filter can replace that list with a subset of the shared
 * Products.feedsList, matched on product title or description.
 */
package com.ralmetro.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetro.R;
import com.ralmetro.activity.Products;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class absent_adapter extends RecyclerView.Adapter<CustomViewHolder> {
    String proid, userid, cateflow, loginuser;
    RecyclerView mRecyclerView;
    String _subtotal, _quantity, _price;
    public static List<GetterSetter> proList;
    private static SharedPreferences sharedPreferences = null;
    int total = 0;
    List<GetterSetter> cartList = new ArrayList<GetterSetter>();
    int pQuantity = 1;
    String totalpoint = "";
    Gson gson;
    public List<GetterSetter> feedItemList;
    private Context mContext;

    public absent_adapter(Context context, List<GetterSetter> feedItemList, RecyclerView mRecyclerView) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the row root's layout params, and RecyclerView
        // supplies default ones.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.absent_adapter, null);

        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        final GetterSetter feedItem = feedItemList.get(i);

        // Re-reads the session id from the UserSessionPref preferences on every bind, using an
        // empty default when no id is stored.
        sharedPreferences = mContext.getSharedPreferences("UserSessionPref", Context.MODE_PRIVATE);
        userid = sharedPreferences.getString("id", "");

        customViewHolder.absentid.setText("Absent ID: "+feedItem.getPro_id());
        customViewHolder.absentdate.setText("Absent Date: "+feedItem.getAbsentdate());

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    /**
     * Always restarts from Products.feedsList, so repeated calls never narrow each other; an empty
     * query leaves the full list. Otherwise an item is kept when its title, or failing that its
     * description, contains the query ignoring case, so an item matching both is added once, e.g.
     * "pen" keeps "Blue Pen"; a null title or description throws.
     */
    public void filter(String charText) {
        feedItemList = Products.feedsList;
        if (charText.length() > 0) {
            List<GetterSetter> listtemp = new ArrayList<GetterSetter>();
            for (int i = 0; i < feedItemList.size(); i++) {

                if (feedItemList.get(i).getProduct_title().toLowerCase().contains(charText.toLowerCase())) {
                    listtemp.add(feedItemList.get(i));
                } else if (feedItemList.get(i).getProduct_description().toLowerCase().contains(charText.toLowerCase())) {
                    listtemp.add(feedItemList.get(i));
                }

            }
            feedItemList = listtemp;
        }

    }
}
