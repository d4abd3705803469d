/*
 * Single-method factory that turns a context, a label style and a text binder into a
 * ChallengeLayout.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Creates the challenge information header.
 */
interface ChallengeHeaderFactory {

    ChallengeLayout initialize(Context context, LabelStyle cancelHandler, HeaderTextBinder configValue);
}
