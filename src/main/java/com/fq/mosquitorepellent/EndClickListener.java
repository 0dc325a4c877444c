/*
 * Click handler for the end button. It puts the start button back to its idle label and a white
 * background, undoing what StartClickListener sets.
 */
package com.fq.mosquitorepellent;

import android.view.View;

class EndClickListener implements View.OnClickListener {
    final  MainMosquitoActivity activity;
    EndClickListener (MainMosquitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startButton.setText(R.string.begin_kill);
        activity.startButton.setBackgroundColor(activity.getResources().getColor(R.color.white));
    }

}
