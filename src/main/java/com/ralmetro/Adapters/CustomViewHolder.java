/*
 * Holds row view references for the RecyclerView adapters; one holder type serves product, order,
 * absence and holiday rows, and each adapter reads only the fields its layout provides.
 */
package com.ralmetro.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetro.R;

/**
 * View holder to display each RecylerView item
 */
public class CustomViewHolder extends RecyclerView.ViewHolder {
    /**
     * cate_image, product_image, productpriceactual, image_cartlist and deletewish are not looked
     * up in the constructor, so they stay null unless assigned elsewhere.
     */
    public ImageView cate_image;

    public ImageView product_image;
    public TextView producttitle;
    public TextView productpriceactual;
    public TextView productprice;
    public TextView proname;
    public TextView pointorder;
    public TextView orderid;
    public TextView orderstatus;
    public TextView datetxt;
    public TextView absentid;
    public TextView absentdate;
    public TextView comein;
    public TextView goout;
    public TextView lunchstart;
    public TextView lunchend;
    public TextView holidayid;
    public TextView holidaydate;
    public ImageView image_cartlist;
    public ImageView deletewish;
    public LinearLayout firstpro;
    public TextView points;
    public TextView pointredeem;
    public TextView expiredate;

    public TextView sortdes;

    /**
     * Looks up every known id in whatever layout is passed; an id the layout lacks comes back
     * null, so a field is usable only with a layout that defines it, e.g. absentid is non-null
     * only if the row contains R.id.absentid.
     */
    public CustomViewHolder(View view) {
        super(view);
        this.producttitle = view.findViewById(R.id.product_title);
        this.pointredeem = view.findViewById(R.id.pointredeem);
        this.expiredate = view.findViewById(R.id.expiredate);
        this.sortdes = view.findViewById(R.id.sortdes);
        this.points = view.findViewById(R.id.points);

        this.productprice = view.findViewById(R.id.product_price);
        this.firstpro = view.findViewById(R.id.firstpro);

        this.datetxt = view.findViewById(R.id.date);
        this.proname = view.findViewById(R.id.proname);
        // pointorder binds R.id.point, a different id from R.id.points used by points.
        this.pointorder = view.findViewById(R.id.point);
        this.orderid = view.findViewById(R.id.orderid);
        this.orderstatus = view.findViewById(R.id.status);
        this.comein = view.findViewById(R.id.comein);
        this.goout = view.findViewById(R.id.goout);
        this.lunchstart = view.findViewById(R.id.lunchstart);
        this.lunchend = view.findViewById(R.id.lunchend);
        this.absentid = view.findViewById(R.id.absentid);
        this.absentdate = view.findViewById(R.id.absentdate);
        this.holidaydate = view.findViewById(R.id.holidaydate);
        this.holidayid = view.findViewById(R.id.holidayid);

    }
}
