// Stand-in for Adobe heartbeat's IPredicate: a check that RuleEngine runs before a rule's actions.
package com.adobe.primetime.va.simple;

public interface IPredicate {
    boolean call(Object context);
}
