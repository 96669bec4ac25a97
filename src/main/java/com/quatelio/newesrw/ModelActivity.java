/*
 * Shows the model_text string on the shared section screen; Back reopens the menu.
 */
package com.quatelio.newesrw;

public class ModelActivity extends SectionActivity {

    public ModelActivity() {
        super(R.string.model_text);
    }
}
