/*
 * Holds one row of any of the portal's lists in a single flat shape. Each list fills only its own
 * fields, such as cityname for cities or the order fields for orders, and leaves the rest null.
 * Every field is a String, numbers and dates included, and each getter returns the value as
 * received, with no parsing or default, so callers must handle null for keys a list does not send.
 */
package com.ralmetro.Adapters;

/**
 * One item of the portal's lists (products, cities, absences, holidays, orders). Gson fills each
 * field from the JSON key of the same name; a missing key leaves null.
 */
public class GetterSetter {
    /**
     * Absence and holiday rows also carry their id in pro_id, as the adapter tests feed them.
     */
    String pro_id;
    String product_title;
    String product_price;
    String product_point;
    String product_description;
    String product_image;
    String cityname;
    String absentdate;
    String holidaydate;
    String orderproname;
    String orderpoint;
    String orderid;
    String orderdate;
    String orderstatus;

    public String getPro_id() {
        return pro_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_point() {
        return product_point;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getCityname() {
        return cityname;
    }

    public String getAbsentdate() {
        return absentdate;
    }

    public String getHolidaydate() {
        return holidaydate;
    }

    public String getOrderproname() {
        return orderproname;
    }

    public String getOrderpoint() {
        return orderpoint;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderstatus() {
        return orderstatus;
    }
}
