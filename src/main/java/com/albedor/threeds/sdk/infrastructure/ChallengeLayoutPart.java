package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the challenge information header.
 */
interface ChallengeLayoutPart extends ChallengeHeaderFactory {

    @Override
    default ChallengeLayout initialize(Context context, LabelStyle cancelHandler, HeaderTextBinder configValue) {
        // The default header is a SimpleChallengeLayout; override this to supply another.
        return SimpleChallengeLayout.get(context, cancelHandler, configValue);
    }
}
