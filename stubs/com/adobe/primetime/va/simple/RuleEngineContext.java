// Stand-in for Adobe heartbeat's RuleEngineContext: the rule being processed and whether its
// actions may go on.
package com.adobe.primetime.va.simple;

public class RuleEngineContext {
    private int ruleName;
    private boolean processAction;

    void setRuleName(int ruleName) {
        this.ruleName = ruleName;
    }

    void startProcessingAction() {
        processAction = true;
    }

    public void stopProcessingAction() {
        processAction = false;
    }

    boolean shouldProcessAction() {
        return processAction;
    }
}
