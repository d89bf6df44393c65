package com.ralmetro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import portal.PortalStub;

/**
 * What the tests need of the host: the stub portal at portal.url for the test classes that extend
 * this one, the main looper, and the screen's text.
 */
public class Host {
    static HttpServer portal;

    @BeforeClass
    public static void startPortal() throws IOException {
        portal = PortalStub.start(URI.create(System.getProperty("portal.url")).getPort(), "stubs/catalogue.json");
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    /** Runs the main looper until done holds, as the portal's replies arrive on other threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of every TextView in view, in order, joined by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = texts(((ViewGroup) view).getChildAt(i));
            text.append(text.length() > 0 && !child.isEmpty() ? "|" : "").append(child);
        }
        return text.toString();
    }
}
