/*
 * Shows the intro_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class Introduction extends SectionActivity {

    public Introduction() {
        super(R.string.intro_text);
    }
}
