package com.zalletia.eairplay;

import android.app.Activity;
import android.os.Bundle;

/** The legacy screen's help page. */
public class HelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
    }
}
