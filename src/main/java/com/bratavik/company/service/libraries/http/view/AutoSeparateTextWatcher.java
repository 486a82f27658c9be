/*
 * Text watcher that groups what is typed into an EditText by a rule of group sizes, putting the
 * separator between groups: with the rule {5,5,5} and '-', "123456" shows as "12345-6". Input past
 * the last group is cut off. After each change it reports the formatted length to the listener, so
 * a complete "12345-67890-12345" reports 17.
 */
package com.bratavik.company.service.libraries.http.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 按规则自动分隔输入内容
 */
public class AutoSeparateTextWatcher implements TextWatcher {

    private EditText editText;
    private int[] RULES = {4, 4, 4, 4};
    private char separator = ' ';
    private OnInputListener inputListener;
    private boolean isFormatting;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] RULES) {
        this.RULES = RULES;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    public void setInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // Cursor position counted in content characters, so it lands after the same character
        // once separators have moved.
        int cursor = editText.getSelectionEnd();
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        int contentBeforeCursor = 0;
        for (int i = 0; i < cursor; i++) {
            if (text.charAt(i) != separator) {
                contentBeforeCursor++;
            }
        }

        String formatted = format(text);
        if (!formatted.equals(text)) {
            isFormatting = true;
            s.replace(0, s.length(), formatted);
            isFormatting = false;
            editText.setSelection(cursorFor(formatted, contentBeforeCursor));
        }
        if (inputListener != null) {
            inputListener.onInput(formatted.length());
        }
    }

    /**
     * Strips the separators and lays the content out again by RULES; content beyond the total of
     * the groups is dropped.
     */
    private String format(String text) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != separator && !Character.isWhitespace(c)) {
                content.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (int g = 0; g < RULES.length && index < content.length(); g++) {
            if (g > 0) {
                out.append(separator);
            }
            int end = Math.min(index + RULES[g], content.length());
            out.append(content, index, end);
            index = end;
        }
        return out.toString();
    }

    /** Position in formatted text just after its n-th content character. */
    private int cursorFor(String formatted, int n) {
        if (n <= 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != separator) {
                count++;
                if (count == n) {
                    return i + 1;
                }
            }
        }
        return formatted.length();
    }

    public interface OnInputListener {
        /** length is the formatted text's length, separators included. */
        void onInput(int length);
    }
}
