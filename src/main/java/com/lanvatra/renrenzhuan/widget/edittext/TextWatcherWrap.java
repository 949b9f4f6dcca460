/*
 * Adapts TextWatcher so subclasses implement only afterTextChangedWrap: the before and on-change
 * callbacks do nothing, and afterTextChanged passes the edited text straight through.
 */
package com.lanvatra.renrenzhuan.widget.edittext;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherWrap implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterTextChangedWrap(s);
    }

    public abstract void afterTextChangedWrap(Editable s);
}
