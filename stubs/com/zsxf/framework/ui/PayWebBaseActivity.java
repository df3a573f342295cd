// Stand-in for the framework's PayWebBaseActivity (billing page): billing is not rebuilt here,
// so it closes at once with no result.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;

public class PayWebBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
