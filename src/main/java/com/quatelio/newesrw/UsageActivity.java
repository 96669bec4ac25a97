/*
 * Shows the usage_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class UsageActivity extends SectionActivity {

    public UsageActivity() {
        super(R.string.usage_text);
    }
}
