/*
 * An EditText that groups typed card digits into blocks of four separated by spaces and can return
 * the number without spaces. Each constructor attaches a watcher. beforeTextChanged counts the old
 * text's spaces and empties a shared buffer. onTextChanged copies the new text into that buffer
 * and decides whether to reformat. afterTextChanged rebuilds the spaced text from the buffer and
 * restores the cursor.
 */
package com.allen.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * @desc: 带银行卡格式编辑框
 */
@SuppressLint("AppCompatCustomView")
public class BankCardNumEditText extends EditText {

    public BankCardNumEditText(Context context) {
        super(context);
        this.addTextChangedListener(new BankCardNumWatcher());
    }

    /**
     * 获取输入到EditText的内容，去除空格
     *
     * @return 卡号(不带空格)
     */
    public String getTextWithoutSpace() {
        String content = super.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content.replace(" ", "");
        }
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new BankCardNumWatcher());
    }

    class BankCardNumWatcher implements TextWatcher {
        // 改变前的长度
        int beforeLength = 0;
        // 改变后的长度
        int afterLength = 0;
        // 是否需要格式变化
        boolean needFormat = false;
        // 光标位置
        int cursorPos = 0;

        private char[] tempChar;

        private StringBuffer buffer = new StringBuffer();

        // 改变前文本中的空格数量
        int spaceCount = 0;

        @Override
        public void afterTextChanged(Editable s) {
            // setText below re-enters the watcher. needFormat is still true during that nested
            // onTextChanged, so it is reset to false there and the nested afterTextChanged does
            // nothing.
            if (needFormat) {
                cursorPos = getSelectionEnd();
                // 清除之前输入的空格
                int i = 0;
                // The index advances only when no space was deleted, because deleteCharAt shifts
                // the next character into position i.
                while (i < buffer.length()) {
                    if (buffer.charAt(i) == ' ') {
                        buffer.deleteCharAt(i);
                        continue;
                    }
                    i++;
                }
                // 重新计算空格数量和光标位置
                int insertedSpaces = 0;
                for (int j = 0; j < buffer.length(); j++) {
                    // Positions 4, 9, 14 and 19 allow for the spaces already inserted, so
                    // "123456789" becomes "1234 5678 9". Digits after the sixteenth stay in one
                    // unbroken final group.
                    if (j == 4 || j == 9 || j == 14 || j == 19) {
                        // 每隔4位插入一个空格
                        buffer.insert(j, ' ');
                        insertedSpaces++;
                    }
                }
                // Example: with "1234" and the cursor at 4, typing "5" leaves the cursor at 5 and
                // adds one space, so the cursor moves to 6, the end of "1234 5".
                if (insertedSpaces > spaceCount) {
                    // 若新增了空格，光标往后挪
                    cursorPos += (insertedSpaces - spaceCount);
                }
                tempChar = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempChar, 0);
                String str = buffer.toString();
                if (cursorPos > str.length()) {
                    // 避免光标超出输入文本的长度
                    cursorPos = str.length();
                } else if (cursorPos < 0) {
                    // 避免出现负值的情况
                    cursorPos = 0;
                }
                setText(str);
                Selection.setSelection(getText(), cursorPos);
                needFormat = false;
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            spaceCount = 0;
            for (int i = 0; i < s.length(); i++) {
                // 计算出空格总数
                if (s.charAt(i) == ' ') {
                    spaceCount += 1;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterLength = s.length();
            buffer.append(s.toString());
            // Formatting runs only when the length changed and is at least 4, so a same-length
            // replacement or a short text is left as is.
            if (afterLength != beforeLength && afterLength > 3 && !needFormat) {
                needFormat = true;
            } else {
                needFormat = false;
            }
        }
    }
}
