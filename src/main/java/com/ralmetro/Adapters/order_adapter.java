/*
 * Lists a user's orders in order_adapter rows showing product name, points, order id, the date
 * part of the order timestamp, and a status word decoded from a numeric code. A text filter can
 * swap the list for product title or description matches taken from the shared Products.feedsList.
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

public class order_adapter extends RecyclerView.Adapter<CustomViewHolder> {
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

    public order_adapter(Context context, List<GetterSetter> feedItemList, RecyclerView mRecyclerView) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the row root's layout params are dropped and RecyclerView applies
        // defaults.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_adapter, null);

        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        final GetterSetter feedItem = feedItemList.get(i);

        // The session id is re-read from UserSessionPref on each bind, with an empty default.
        sharedPreferences = mContext.getSharedPreferences("UserSessionPref", Context.MODE_PRIVATE);
        userid = sharedPreferences.getString("id", "");

        customViewHolder.proname.setText(feedItem.getOrderproname());
        customViewHolder.pointorder.setText("Points: "+feedItem.getOrderpoint());
        customViewHolder.orderid.setText("Order ID: "+feedItem.getOrderid());

        String dateandtime = feedItem.getOrderdate();
        // Keeps the text before the first space, e.g. "D T" shows "D"; a value with no space is
        // shown whole, and a null date throws.
        String[] separated = dateandtime.split(" ");
        String dat = separated[0]; // date part, without the time

        customViewHolder.datetxt.setText(""+dat);

        // "0" shows Cancelled, "1" Approval and "2" Pending; any other code sets nothing, so the
        // view keeps its layout text or text from an earlier bind of a recycled holder, and a null
        // status throws.
        if(feedItem.getOrderstatus().equals("0")){
            customViewHolder.orderstatus.setText("Cancelled");
        }
        else if(feedItem.getOrderstatus().equals("1")){
            customViewHolder.orderstatus.setText("Approval");
        }
        else if(feedItem.getOrderstatus().equals("2")){
            customViewHolder.orderstatus.setText("Pending");
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    /**
     * Resets to Products.feedsList before matching, so each query stands alone and an empty one
     * shows everything. Otherwise items whose title, or failing that description, contains the
     * query case-insensitively are kept once each, e.g. "bag" keeps "Tote Bag"; null title or
     * description throws.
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
