package com.quatelio.newesrw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

// A screen of the main menu: shows its own text; Back returns to the menu
public abstract class SectionActivity extends Activity {

    /**
     * A string resource id, not the text itself.
     */
    private final int text;

    SectionActivity(int text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.section);
        ((TextView) findViewById(R.id.text)).setText(text);
    }

    @Override
    public void onBackPressed() {
        // Opens a new menu and finishes this screen, so sections never stack up.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
