// Stand-in for Adobe heartbeat's Rule: a named list of preconditions and actions for RuleEngine.
package com.adobe.primetime.va.simple;

import com.adobe.primetime.core.ICallback;

import java.util.List;

class Rule {
    final int name;
    final String desc;
    final List<Predicate> preconditions;
    final List<ICallback> actions;

    Rule(int name, String desc, List<Predicate> preconditions, List<ICallback> actions) {
        this.name = name;
        this.desc = desc;
        this.preconditions = preconditions;
        this.actions = actions;
    }
}
