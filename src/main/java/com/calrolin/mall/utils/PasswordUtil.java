package com.calrolin.mall.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * 密码显示/隐藏
 */
public class PasswordUtil {

    /**
     * 绑定小眼睛: checked shows the password as plain text, unchecked hides it again. The cursor
     * stays at the end of the text.
     */
    public static void bindPasswordEye(final EditText editText, CompoundButton eye) {
        // Replaces any earlier listener on eye; the current checked state is only applied once it
        // changes.
        eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Shows the characters as typed.
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation can move the cursor, so it is put back at the end.
                editText.setSelection(editText.getText().length());
            }
        });
    }
}
