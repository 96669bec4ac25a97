/*
 * Shows the popularity_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class PopularityActivity extends SectionActivity {

    public PopularityActivity() {
        super(R.string.popularity_text);
    }
}
