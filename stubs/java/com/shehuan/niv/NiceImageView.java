// Stand-in for NiceImageView (com.shehuan.niv, not served): only the members this app calls.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 布局里的图片控件，本应用只把它当普通 ImageView 用（setBackground）。
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        // Attributes are ignored here; the library view reads its corner, border and circle
        // attributes.
        super(context, attrs);
    }
}
