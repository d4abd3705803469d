package com.albedor.threeds.sdk.infrastructure;

import android.view.View;

/**
 * How important a component's view is for accessibility.
 */
enum GroupParameterValue {
    DEFAULT(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);

    final int importance;

    GroupParameterValue(int importance) {
        this.importance = importance;
    }
}
