/*
 * Keeps an ordered list of numbered rules, each made of precondition predicates and action
 * callbacks, and runs one rule on request through processRule. Rules must be registered before
 * they are processed. Lookup returns the first registered rule with a matching number, so a later
 * duplicate is never reached. Optional enter and exit callbacks, shared by all rules, wrap the
 * actions of any rule whose preconditions pass. The context carries the rule number, and its
 * shouldProcessAction state is checked before each step.
 */
package com.adobe.primetime.va.simple;

import com.adobe.primetime.core.ICallback;
import com.adobe.primetime.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class RuleEngine {
    private List<Rule> _rules;
    private Logger _logger;
    String LOG_TAG = "MediaHeartbeat-RuleEngine";
    private ICallback _enterAction;
    private ICallback _exitAction;

    /**
     * The logger is required because precondition failures and unknown rules are reported through
     * it; a null logger is rejected with an Error.
     */
    public RuleEngine(Logger logger) {
        if (logger == null) {
            throw new Error("Reference to the logger cannot be NULL.");
        }

        _logger = logger;
        _rules = new ArrayList<>();
    }

    public static RuleEngineContext createContext() {
        return new RuleEngineContext();
    }

    public static Predicate createPredicate(IPredicate fn, boolean expectedValue, String msg) {
        return new Predicate(fn, expectedValue, msg);
    }

    public void registerRule(int ruleName, String  desc, List<Predicate> preconditions,
                             List<ICallback> actions) {
        _rules.add(new Rule(ruleName, desc, preconditions, actions));
    }

    /**
     * Replaces any previously registered pair; passing null for either one disables that hook.
     */
    public void registerEnterExitAction(ICallback enterAction, ICallback exitAction) {
        _enterAction = enterAction;
        _exitAction = exitAction;
    }

    private void _handleFailure(Rule rule, Predicate predicate) {
        _logger.error(LOG_TAG, rule.desc + " -  " + predicate.msg);
    }

    private Rule _getRule(int ruleName) {
        int i, len = _rules.size();

        for (i=0; i < len; i++) {
            if (_rules.get(i).name == ruleName) {
                return _rules.get(i);
            }
        }

        return null;
    }

    /**
     * Returns true only when the rule exists and every precondition returned its expected value.
     * The result stays true even if an action stops the remaining ones, and it is false for an
     * unknown rule number.
     */
    public boolean processRule(int ruleName, RuleEngineContext ctx) {
        int i, len;
        boolean isSuccess = false;
        Predicate predicate;
        ICallback action;
        Rule rule = _getRule(ruleName);

        if (rule != null) {
            // A missing context is replaced by a fresh one, so actions always receive a non-null
            // context.
            if (ctx == null) {
                ctx = new RuleEngineContext();
            }

            ctx.setRuleName(ruleName);

            // a rule without preconditions always succeeds
            isSuccess = true;

            for (i=0, len=rule.preconditions.size(); i < len; i++) {
                predicate = rule.preconditions.get(i);
                // Preconditions are checked in order, and the first mismatch is logged and ends
                // the check, so later predicates are not called.
                isSuccess = predicate.fn.call(ctx) == predicate.expectedValue;
                if (!isSuccess) {
                    _handleFailure(rule, predicate);
                    break;
                }
            }

            if (isSuccess) {
                ctx.startProcessingAction();    //initialize ctx

                if (_enterAction != null) {
                    _enterAction.call(ctx);
                }

                for (i=0, len=rule.actions.size(); i < len; i++) {
                    action = rule.actions.get(i);

                    // The stop check runs before each action. If the enter callback or any action
                    // ends processing, every later action and the exit callback below are skipped.
                    if (!ctx.shouldProcessAction()) {
                        _logger.info(LOG_TAG, "Stopping actions for " + rule.desc);
                        break;
                    }

                    action.call(ctx);
                }

                if (_exitAction != null && ctx.shouldProcessAction()) {
                    _exitAction.call(ctx);
                }
            }
        } else {
            _logger.warn(LOG_TAG, "No registered event found for ruleName " + ruleName);
        }

        return isSuccess;
    }
}
