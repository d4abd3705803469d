package com.albedor.threeds.sdk.infrastructure;

import android.text.TextUtils;

/**
 * A part of a provider: the text binder of the header, which leaves a view alone for a null or empty text.
 */
interface HeaderTextBinderPart extends HeaderTextBinderSource {

    @Override
    default HeaderTextBinder getWarnings() {
        return (view, text) -> {
            // TextUtils.isEmpty is true for both null and zero length, so neither one clears the
            // view's current text.
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            }
        };
    }
}
