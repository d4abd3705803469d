package com.albedor.threeds.sdk.infrastructure;

class FingerprintResultForwarder implements ResultDataListener {
    private final FingerprintFlow flow;

    public FingerprintResultForwarder(FingerprintFlow flow){
        this.flow = flow;
    }

    @Override
    public void onResultData(ResultData deviceData) {
        FingerprintFlow.access$000(this.flow,deviceData);
    }
}
