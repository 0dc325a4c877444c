/*
 * Click handler for the start button on the last guide page. It clears the first-run flag first,
 * then opens the main screen and closes the guide.
 */
package com.fq.mosquitorepellent;

import android.view.View;

class FinishClickListener  implements View.OnClickListener {
    final GuidePagerAdapter adapter;

FinishClickListener(GuidePagerAdapter guidePagerAdapter) {
        adapter = guidePagerAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.markFirstRunDone();
        adapter.openMainActivity();
    }
}
