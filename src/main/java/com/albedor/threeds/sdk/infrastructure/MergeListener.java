package com.albedor.threeds.sdk.infrastructure;

class MergeListener implements ResultCallback {

    private final LayoutHolder holder;

    public MergeListener(final LayoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(final ChallengeResult content) {
        holder.initialize(content);
    }
}
