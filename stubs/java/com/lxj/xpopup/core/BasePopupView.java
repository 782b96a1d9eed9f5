// Stand-in for XPopup BasePopupView (com.lxj.xpopup, not served): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 弹窗的基类；本应用只声明了这个类型的字段，从未创建或调用它。
 */
public class BasePopupView extends FrameLayout {

    public BasePopupView(Context context) {
        super(context);
    }
}
