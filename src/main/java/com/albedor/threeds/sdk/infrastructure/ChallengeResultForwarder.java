package com.albedor.threeds.sdk.infrastructure;

class ChallengeResultForwarder implements ResultDataListener {
    private final ChallengeFlow flow;

    public ChallengeResultForwarder(ChallengeFlow flow){
        this.flow = flow;
    }

    @Override
    public void onResultData(ResultData deviceData) {
        ChallengeFlow.access$100(this.flow,deviceData);
    }
}
