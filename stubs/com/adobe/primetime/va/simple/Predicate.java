// Stand-in for Adobe heartbeat's Predicate: a check, the result it must give, and the message
// logged when it does not.
package com.adobe.primetime.va.simple;

class Predicate {
    final IPredicate fn;
    final boolean expectedValue;
    final String msg;

    Predicate(IPredicate fn, boolean expectedValue, String msg) {
        this.fn = fn;
        this.expectedValue = expectedValue;
        this.msg = msg;
    }
}
