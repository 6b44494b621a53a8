// Stand-in for the ad service's banner view: nothing to draw; it keeps its request and its state.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public I0.f_2 request;
    public String state = "new";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(I0.f_2 request) {
        this.request = request;
        state = "loaded";
    }

    public void c() {
        state = "paused";
    }

    public void d() {
        state = "resumed";
    }

    public void a() {
        state = "destroyed";
    }
}
