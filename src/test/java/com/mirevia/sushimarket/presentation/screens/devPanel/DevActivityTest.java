package com.mirevia.sushimarket.presentation.screens.devPanel;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.BuildConfig;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dev panel's local host: refused without a scheme, else it becomes the app's host, kept when the panel opens again. */
@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {

    @Test
    public void savedHostTakesEffectAndHostWithoutSchemeIsRefused() {
        ApplicationSettings settings = Application.getComponent().provideApplicationSettings();
        DevActivity activity = Robolectric.buildActivity(DevActivity.class).setup().get();
        EditText hostName = activity.findViewById(R.id.host_name);

        hostName.setText("127.0.0.1:8080/");
        activity.findViewById(R.id.save_host).performClick();
        // The refused host leaves the settings' host at the build's default.
        assertEquals(BuildConfig.HOST, settings.getHost());

        hostName.setText("http://127.0.0.1:8080/");
        activity.findViewById(R.id.save_host).performClick();
        assertEquals("http://127.0.0.1:8080/", settings.getHost());

        // A new panel reads the stored host back into its field.
        DevActivity again = Robolectric.buildActivity(DevActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8080/", ((EditText) again.findViewById(R.id.host_name)).getText().toString());
        assertEquals("http://127.0.0.1:8080/", settings.getHost());
    }
}
