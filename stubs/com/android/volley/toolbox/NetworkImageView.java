// Stand-in for Volley's NetworkImageView (name kept): a plain ImageView, as the row layout only holds it.
package com.android.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NetworkImageView extends ImageView {
    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
