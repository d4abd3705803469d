/*
 * Acts as a ResultCallback that passes each challenge result straight to its LayoutHolder's
 * initialize method.
 */
package com.albedor.threeds.sdk.infrastructure;

class LayoutHolderListener implements ResultCallback {

    private final LayoutHolder holder;

    public LayoutHolderListener(final LayoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(final ChallengeResult content) {
        holder.initialize(content);
    }
}
