package com.albedor.threeds.sdk.infrastructure;

import android.app.Dialog;

/**
 * Shows a presenter's view in the window of a challenge fragment and runs the remote calls of a
 * challenge, showing progress from the start of a round until its call has run.
 */
abstract class ViewController implements ChallengeListener, RemoteCallExecutor {

    private final ProgressViewPresenter presenter;
    private ChallengeHost fragment;
    private CallResultListener callback;
    private RemoteCall remoteCall;

    ViewController(ProgressViewPresenter presenter) {
        this.presenter = presenter;
    }

    ProgressViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setFragment(ChallengeHost fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the presenter's view into the fragment's window.
     */
    @Override
    public void initialize(boolean keepScreenOn) {
        // setFragment must come before this call and before release, or the fragment is null.
        // keepScreenOn is not used.
        final Dialog dialog = fragment.getDialog();
        dialog.setContentView(presenter.getView(dialog.getContext()));
        presenter.setWindow(dialog);
    }

    @Override
    public void setCallback(CallResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        presenter.show();
    }

    @Override
    public void setRemoteCall(RemoteCall call) {
        this.remoteCall = call;
    }

    @Override
    public void execute() {
        // Runs the call on the calling thread. setRemoteCall and setCallback must come first. If
        // get throws, the progress view stays shown and the callback is not called.
        final CallResult result = remoteCall.get();
        presenter.hide();
        callback.onResult(result);
    }

    @Override
    public void release() {
        // The presenter is released before the dialog goes away. dismissAllowingStateLoss also
        // works after the host's state has been saved.
        presenter.release();
        fragment.dismissAllowingStateLoss();
    }
}
