// Stand-in for Adobe heartbeat's RuleEngineContext: the rule being processed, whether its actions
// may go on, and data the actions share.
package com.adobe.primetime.va.simple;

import java.util.HashMap;
import java.util.Map;

public class RuleEngineContext {
    private int ruleName;
    private boolean processAction;
    private final Map<String, Object> data = new HashMap<>();

    void setRuleName(int ruleName) {
        this.ruleName = ruleName;
    }

    public int getRuleName() {
        return ruleName;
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

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
