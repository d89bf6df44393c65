package com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Host {
    Register register;

    @Before
    public void fillIn() {
        register = Robolectric.setupActivity(Register.class);
        String[] values = {"asha", "9876543210", "asha@example.com", "secret", "Asha Stores", "9123456780"};
        int[] ids = {R.id.username, R.id.number, R.id.email, R.id.password, R.id.shopsalesname, R.id.salesnumber};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) register.findViewById(ids[i])).setText(values[i]);
        }
        pick(R.id.pan_file, "content://docs/pan.pdf", "PAN \u00e9\u0001\u00ff");
        pick(R.id.address_file, "content://docs/address.pdf", "address proof");
    }

    /** Taps a document button and answers its ACTION_GET_CONTENT with a document of this content. */
    void pick(int button, String uri, String content) {
        shadowOf(register.getContentResolver()).registerInputStream(Uri.parse(uri),
                new ByteArrayInputStream(content.getBytes(StandardCharsets.ISO_8859_1)));
        register.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(register).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    String toast() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signUpSendsTheDetailsAndBothDocuments() throws Exception {
        register.findViewById(R.id.signup).performClick();
        assertEquals("Registered successfully", toast());
        Map<String, String> user = PortalStub.users.get("asha");
        assertEquals("9876543210", user.get("number"));
        assertEquals("asha@example.com", user.get("email"));
        assertEquals("9123456780", user.get("salesnumber"));
        assertEquals("PAN \u00e9\u0001\u00ff", user.get("pan_file"));
        assertEquals("address proof", user.get("address_file"));
    }

    @Test
    public void anEmptyFieldIsRefusedByThePortal() throws Exception {
        ((EditText) register.findViewById(R.id.email)).setText("");
        register.findViewById(R.id.signup).performClick();
        assertEquals("email is missing", toast());
    }
}
