package com.albedor.threeds.sdk.infrastructure;

class MergeListener implements MergeCallback {

    private final LayoutHolder holder;

    public MergeListener(final LayoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public void initialize(final Merge content) {
        holder.initialize(content);
    }
}
