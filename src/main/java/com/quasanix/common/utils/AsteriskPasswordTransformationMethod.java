/*
 * Masks password text by handing the view a wrapper over the source that keeps its length but
 * reads every character as an asterisk, so the field shows one '*' per typed character.
 */
package com.quasanix.common.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 功能描述：
 * 密码输入框中每个字符都显示为星号
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }


    private class PasswordCharSequence implements CharSequence {
        public CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-sequences wrap the matching slice of the source again, so they too read as
            // asterisks with the right length.
            return new PasswordCharSequence(mSource.subSequence(start, end));
        }

        @Override
        public char charAt(int index) {
            return '*';
        }
    }
}
