/*
 * Decides whether one targeting condition holds, either against a map of string attributes or
 * against a device or app dimension read through a LocalyticsDelegate. The constructor turns wire
 * codes into a ConditionType and an Opt. isSatisfiedByAttributes is the entry point and hands
 * dimension conditions to isSatisfiedByDimension. String values go to isSatisfiedByString, which
 * handles eq, neq and in with an equality predicate from its caller and passes every other
 * operator to isSatisfiedByNumber; numeric dimension values go straight to isSatisfiedByNumber,
 * which compares with BigDecimal. Attribute conditions that rely on the package-prefixed key need
 * setPackageName first, otherwise the fallback key starts with "null:".
 */
package com.localytics.android;

import android.os.Build;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MarketingCondition {

    /**
     * Comparison operators parsed by stringToOperator; an unrecognised code becomes INVALID, which
     * isSatisfiedByNumber leaves unsatisfied.
     */
    private enum Opt {
        INVALID,
        EQUAL,
        NOT_EQUAL,
        GREATER_THAN,
        GREATER_THEN_OR_EQUAL,
        LESS_THAN,
        LESS_THAN_OR_EQUAL,
        BETWEEN,
        IN_LIST
    }

    /**
     * DIMENSION conditions read a value from the device or app; ATTRIBUTE conditions read it from
     * the caller's map.
     */
    enum ConditionType {
        ATTRIBUTE,
        DIMENSION
    }

    /**
     * Wire names of the dimensions that can be targeted. customDimensionIndex is -1 for built-in
     * values and 0 to 19 for the custom slots, and only the custom slots compare strings
     * case-sensitively.
     */
    private enum Dimension {
        DAY_OF_WEEK("day_of_week", -1, false),
        COUNTRY("country", -1, false),
        LANGUAGE("locale_language", -1, false),
        APP_VERSION("app_version", -1, false),
        OS_VERSION("os_version", -1, false),
        LIBRARY_VERSION("client_library", -1, false),
        PUSH_ENABLED("push_enabled", -1, false),
        LOCATION_PERMISSION_GRANTED("location_permission_granted", -1, false),
        PLATFORM("platform", -1, false),
        CUSTOM_0("custom_0_dimension", 0, true),
        CUSTOM_1("custom_1_dimension", 1, true),
        CUSTOM_2("custom_2_dimension", 2, true),
        CUSTOM_3("custom_3_dimension", 3, true),
        CUSTOM_4("custom_4_dimension", 4, true),
        CUSTOM_5("custom_5_dimension", 5, true),
        CUSTOM_6("custom_6_dimension", 6, true),
        CUSTOM_7("custom_7_dimension", 7, true),
        CUSTOM_8("custom_8_dimension", 8, true),
        CUSTOM_9("custom_9_dimension", 9, true),
        CUSTOM_10("custom_10_dimension", 10, true),
        CUSTOM_11("custom_11_dimension", 11, true),
        CUSTOM_12("custom_12_dimension", 12, true),
        CUSTOM_13("custom_13_dimension", 13, true),
        CUSTOM_14("custom_14_dimension", 14, true),
        CUSTOM_15("custom_15_dimension", 15, true),
        CUSTOM_16("custom_16_dimension", 16, true),
        CUSTOM_17("custom_17_dimension", 17, true),
        CUSTOM_18("custom_18_dimension", 18, true),
        CUSTOM_19("custom_19_dimension", 19, true);

        /**
         * Enum static fields are initialised after every constant is built, so values() is
         * complete when this map is filled; getDimension returns null for a name not in it.
         */
        private static final Map<String, Dimension> reverseMap = createReverseMap();
        private final String name;
        private final int customDimensionIndex;
        private final boolean isCaseSensitive;

        private static Map<String, Dimension> createReverseMap() {
            Map<String, Dimension> map = new HashMap<>();
            for (Dimension d : Dimension.values()) {
                map.put(d.name, d);
            }
            return map;
        }

        Dimension(String name, int customDimensionIndex, boolean isCaseSensitive) {
            this.name = name;
            this.customDimensionIndex = customDimensionIndex;
            this.isCaseSensitive = isCaseSensitive;
        }

        public static Dimension getDimension(String name) {
            return Dimension.reverseMap.get(name);
        }

        /**
         * The type returned depends on the dimension. DAY_OF_WEEK and PUSH_ENABLED give Integers
         * and so take the numeric path; country, language, OS version and platform give Strings.
         */
        public Object getValue(LocalyticsDelegate delegate) {
            switch (this) {
                case DAY_OF_WEEK:
                    // Calendar numbers the days with Sunday as 1 through Saturday as 7, so a
                    // condition "eq 2" means Monday.
                    return delegate.getCalendar().get(Calendar.DAY_OF_WEEK);
                case COUNTRY:
                    return Locale.getDefault().getCountry();
                case LANGUAGE:
                    return Locale.getDefault().getLanguage();
                case APP_VERSION:
                    return DatapointHelper.getAppVersion(delegate.getAppContext());
                case OS_VERSION:
                    return Build.VERSION.RELEASE;
                case LIBRARY_VERSION:
                    return Constants.LOCALYTICS_CLIENT_LIBRARY_VERSION;
                case PUSH_ENABLED:
                    // Gives 1 only when a registration id is non-empty and notifications are not
                    // disabled, otherwise 0, so conditions on it are written as numbers, for
                    // example "eq 1".
                    return !TextUtils.isEmpty(delegate.getPushRegistrationId()) && !delegate.areNotificationsDisabled() ? 1 : 0;
                case LOCATION_PERMISSION_GRANTED:
                    return DatapointHelper.isLocationPermissionGranted(delegate.getAppContext());
                case PLATFORM:
                    return "Android";
                default:
                    // Reached only by the CUSTOM_n constants; their index selects a slot in the
                    // cached custom dimensions, and a null slot is reported by the caller as an
                    // unset value.
                    return (this.customDimensionIndex >= 0 && this.customDimensionIndex < 20) ?
                            delegate.getCachedCustomDimensions().get(this.customDimensionIndex) : null;
            }
        }
    }

    private final ConditionType type;
    private final String       name;
    private final Opt          opt;
    /**
     * Operands from the rule: the first is used by eq, neq and the ordering operators, the second
     * is the upper bound for btw, and all of them are checked by in and by multi-value neq.
     */
    private final List<String> values;

    /**
     * Used only to build the fallback attribute key "pkgName:name"; it stays null until
     * setPackageName is called.
     */
    private String pkgName;

    /**
     * stringToType and stringToOperator call equals on their arguments, so a null type or operator
     * throws NullPointerException here.
     */
    MarketingCondition(String type, String name, String opt, List<String> values) {
        this.type = stringToType(type);
        this.name = name;
        this.opt = stringToOperator(opt);
        this.values = values;
    }

    static ConditionType stringToType(String type) {
        // Only "1" and "dim" mean dimension; any other string, including an unknown one, is
        // treated as an attribute.
        if (type.equals("1") || type.equals("dim")) {
            return ConditionType.DIMENSION;
        }
        return ConditionType.ATTRIBUTE;
    }

    /**
     * Matching is exact and case-sensitive, so "EQ" or "between" map to INVALID.
     */
    private Opt stringToOperator(String operator) {
        if (operator.equals("eq")) {
            return Opt.EQUAL;
        } else if (operator.equals("neq")) {
            return Opt.NOT_EQUAL;
        } else if (operator.equals("gt")) {
            return Opt.GREATER_THAN;
        } else if (operator.equals("gte")) {
            return Opt.GREATER_THEN_OR_EQUAL;
        } else if (operator.equals("lt")) {
            return Opt.LESS_THAN;
        } else if (operator.equals("lte")) {
            return Opt.LESS_THAN_OR_EQUAL;
        } else if (operator.equals("btw")) {
            return Opt.BETWEEN;
        } else if (operator.equals("in")) {
            return Opt.IN_LIST;
        }
        return Opt.INVALID;
    }

    void setPackageName(final String pkgName) {
        this.pkgName = pkgName;
    }

    boolean isSatisfiedByAttributes(final Map<String, String> attributes, final LocalyticsDelegate delegate) {
        // Dimension conditions ignore the attributes map, so they can still succeed when it is
        // null.
        if (this.type.equals(ConditionType.DIMENSION)) {
            return this.isSatisfiedByDimension(delegate);
        }
        if (attributes == null) {
            return false;
        }
        final String value = attributes.get(this.name);
        final String finalAttributeValue;
        // Tries the bare name first, then the name with the package prefix: for name "tier" and
        // pkgName "my.app" the second key is "my.app:tier".
        if (value == null) {
            final String prefixedKey = this.pkgName + ":" + this.name;
            finalAttributeValue = attributes.get(prefixedKey);
        } else {
            finalAttributeValue = value;
        }

        if (finalAttributeValue == null) {
            Localytics.Log.w(String.format("Could not find the in-app condition %s in the attributes dictionary.", this.name));
            return false;
        }

        // Attribute strings match operands with case-sensitive equality; numeric operators ignore
        // the predicate and parse the attribute as a number.
        return this.isSatisfiedByString(finalAttributeValue, new LocalyticsPredicate<String>() {
            @Override
            public boolean test(String candidate) {
                return finalAttributeValue.equals(candidate);
            }
        });
    }

    private boolean isSatisfiedByDimension(LocalyticsDelegate delegate) {
        final Dimension dimension = Dimension.getDimension(name);
        if (dimension == null) {
            Localytics.Log.w(String.format("In-app dimension name %s is invalid.", this.name));
            return false;
        }
        Object value = dimension.getValue(delegate);
        // Covers an unset custom slot and any built-in source that returns null.
        if (value == null) {
            Localytics.Log.w(String.format("In-app custom dimension value for %s has not been set.", this.name));
            return false;
        }

        boolean satisfied = false;
        // A String goes through the operator switch with the dimension's case rule; a Number is
        // turned into text and parsed back, e.g. Integer 3 becomes "3" and then BigDecimal 3. Any
        // other type is logged and the condition fails.
        if (value instanceof String) {
            final String stringValue = (String) value;
            satisfied = this.isSatisfiedByString(stringValue, new LocalyticsPredicate<String>() {
                @Override
                public boolean test(String candidate) {
                    // Built-in string dimensions ignore case, so a device country "us" matches an
                    // operand "US"; custom dimensions must match exactly.
                    return dimension.isCaseSensitive ? stringValue.equals(candidate) : stringValue.equalsIgnoreCase(candidate);
                }
            });
        } else if (value instanceof Number) {
            satisfied = this.isSatisfiedByNumber(value.toString());
        } else {
            Localytics.Log.w(String.format("Invalid value type for dimension %s: %s", this.name, value.getClass().getCanonicalName()));
        }

        return satisfied;
    }

    /**
     * neq with two or more operands means "none of these", and with one it is a plain not-equal;
     * with an empty list neither helper matches, so neq stays false.
     */
    private boolean isNoneOfOperator() {
        return this.opt == Opt.NOT_EQUAL && this.values.size() > 1;
    }

    private boolean isNotEqualOperator() {
        return this.opt == Opt.NOT_EQUAL && this.values.size() == 1;
    }

    /**
     * Returns false by default, so neq with no operands fails. EQUAL looks only at the first
     * operand and ignores any others, and an empty operand list makes values.get(0) throw
     * IndexOutOfBoundsException.
     */
    private boolean isSatisfiedByString(String value, LocalyticsPredicate<String> predicate) {
        boolean satisfied = false;
        switch (this.opt) {
            case EQUAL: {
                satisfied = predicate.test(values.get(0));
                break;
            }
            case NOT_EQUAL: {
                if (isNotEqualOperator()) {
                    satisfied = !predicate.test(values.get(0));
                } else if (isNoneOfOperator()) {
                    // Starts true and turns false on the first matching operand: for value "b" and
                    // operands [a, b] the result is false.
                    satisfied = true;
                    for (String eachValue : values) {
                        if (predicate.test(eachValue)) {
                            satisfied = false;
                            break;
                        }
                    }
                }
                break;
            }
            case IN_LIST: {
                // Succeeds on the first operand the predicate accepts; an empty list leaves it
                // false.
                for (String eachValue : values) {
                    if (predicate.test(eachValue)) {
                        satisfied = true;
                        break;
                    }
                }
                break;
            }
            case INVALID:
            case GREATER_THAN:
            case GREATER_THEN_OR_EQUAL:
            case LESS_THAN:
            case LESS_THAN_OR_EQUAL:
            case BETWEEN:
            default:
                // The ordering operators, btw and INVALID parse the value as a BigDecimal, so a
                // non-numeric string throws NumberFormatException, which is not caught here.
                satisfied = this.isSatisfiedByNumber(value);
        }

        return satisfied;
    }

    /**
     * BigDecimal.compareTo ignores scale, so "1.0" equals "1". val is the sign of the value
     * against the first operand, and val2 the sign against the second, or 0 when there is none. At
     * least one operand must be present.
     */
    private boolean isSatisfiedByNumber(String number) {
        final BigDecimal bigNumber = new BigDecimal(number);
        final int val = bigNumber.compareTo(new BigDecimal(this.values.get(0)));
        final int val2 = this.values.size() > 1 ? bigNumber.compareTo(new BigDecimal(this.values.get(1))) : 0;
        boolean satisfied = false;
        switch (this.opt) {
            case EQUAL: {
                satisfied = val == 0;
                break;
            }
            case NOT_EQUAL: {
                if (isNotEqualOperator()) {
                    satisfied = val != 0;
                } else if (isNoneOfOperator()) {
                    satisfied = true;
                    // The same "none of" rule as the string path, using numeric equality, so
                    // "2.50" counts as a match for "2.5".
                    for (String eachValue : values) {
                        final BigDecimal candidate = new BigDecimal(eachValue);
                        if (bigNumber.compareTo(candidate) == 0) {
                            satisfied = false;
                            break;
                        }
                    }
                }
                break;
            }
            case GREATER_THAN: {
                satisfied = val > 0;
                break;
            }
            case GREATER_THEN_OR_EQUAL: {
                satisfied = val >= 0;
                break;
            }
            case LESS_THAN: {
                satisfied = val < 0;
                break;
            }
            case LESS_THAN_OR_EQUAL: {
                satisfied = val <= 0;
                break;
            }
            case BETWEEN: {
                // Inclusive at both ends: 5 against [1, 5] gives val 1 and val2 0, so it is
                // satisfied. With only one operand val2 is 0, and btw acts like gte.
                satisfied = val >= 0 && val2 <= 0;
                break;
            }
            case IN_LIST: {
                for (String eachValue : values) {
                    // Each operand is parsed on every call; a non-numeric operand throws
                    // NumberFormatException before any match is found.
                    final BigDecimal candidate = new BigDecimal(eachValue);
                    if (bigNumber.compareTo(candidate) == 0) {
                        satisfied = true;
                        break;
                    }
                }
                break;
            }
            case INVALID: {
                // can't really compare
                break;
            }
        }
        return satisfied;
    }
}
