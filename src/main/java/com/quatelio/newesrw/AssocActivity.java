/*
 * Shows the assoc_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class AssocActivity extends SectionActivity {

    public AssocActivity() {
        super(R.string.assoc_text);
    }
}
