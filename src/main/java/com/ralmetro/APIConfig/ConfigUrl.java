/*
 * Builds every endpoint address as a string constant from one portal root, so changing that root
 * moves all endpoints together.
 */
package com.ralmetro.APIConfig;

public class ConfigUrl {

    /**
     * ImageUrl is the site root without "MobileApi/". The system property portal.url points it at
     * another portal, such as the stub portal on this machine.
     */
    public static final String ImageUrl = System.getProperty("portal.url", "https://portal.example/");
    /**
     * These constants are computed once when the class initialises, so portal.url must be set
     * before ConfigUrl is first touched; the root needs its trailing slash, e.g. root "R/" gives
     * login "R/MobileApi/Login.php".
     */
    public static final String MainUrl = ImageUrl + "MobileApi/";
    public static final String login = MainUrl + "Login.php";
    /**
     * Same path as the multipart signup call, with no .php suffix.
     */
    public static final String register = MainUrl + "Signin_user";
    public static final String requestpresent = MainUrl + "requestpresent.php";
    public static final String amountfilter = MainUrl + "amountfilter.php";
    public static final String qrcodescean = MainUrl + "Qrcode.php";
    public static final String Pincodelist = MainUrl + "Pincodelist";
    public static final String userblock = MainUrl + "userblock";
    public static final String AllProduct = MainUrl + "AllProduct";
    public static final String AllProductid = MainUrl + "AllProductid";
    public static final String Allproductorder = MainUrl + "Allproductorder";
    public static final String ProductOrder = MainUrl + "ProductOrder";
    public static final String AllRedeemPoint = MainUrl + "AllRedeemPoint";
    public static final String Totalpointuser = MainUrl + "Totalpointuser";

}
