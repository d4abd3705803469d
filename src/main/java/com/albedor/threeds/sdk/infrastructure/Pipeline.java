package com.albedor.threeds.sdk.infrastructure;

/**
 * A pipeline of actions.
 */
final class Pipeline {

    /**
     * Not instantiable; the class only scopes the Builder interface.
     */
    private Pipeline() {
    }

    /**
     * Receives the parts of a pipeline.
     */
    interface Builder {

        void setTarget(ActionTarget target);

        void setCallback(StepCallback callback);

        void setSideAction(SideAction sideAction);

        void setExtraAction(ExtraAction extraAction);

        void setGroup(TargetGroup group);
    }
}
