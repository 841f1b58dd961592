/*
 * Shows the welcome layout and waits for its start button. A click opens MenuActivity, marked as
 * the start of the application, and closes this screen.
 */
package com.mirevia.sushimarket.presentation.screens.welcome;

import android.content.Intent;
import android.os.Bundle;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;

/**
 * Shown once, on the first run, after the splash has set the city and the order type. Its button
 * goes on to the menu as the splash would.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_start).setOnClickListener(view -> {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, true);
            startActivity(intent);
            // Finishing removes the welcome screen from the back stack, so Back from the menu does
            // not return to it.
            finish();
        });
    }
}
