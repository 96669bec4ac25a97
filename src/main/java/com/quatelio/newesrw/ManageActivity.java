/*
 * Shows the manage_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class ManageActivity extends SectionActivity {

    public ManageActivity() {
        super(R.string.manage_text);
    }
}
