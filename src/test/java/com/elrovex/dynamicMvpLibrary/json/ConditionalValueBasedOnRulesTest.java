/*
 * Checks the evaluator that picks a value from a JSON array of if/then objects, matched against a
 * map of string keys to string values. Each test builds the evaluator from a JSON array, a plain
 * value or null, together with a default. It then calls evaluate with maps made by the map helper.
 * The expected results fix four rules: the first matching rule wins, an empty if object catches
 * everything, the default is the fallback, and an empty rule value matches an absent key.
 */
package com.elrovex.dynamicMvpLibrary.json;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConditionalValueBasedOnRulesTest {

    /**
     * Pairs the arguments as key, value, key, value. It needs an even count, because an odd one
     * makes the last key read one element past the array.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void firstMatchingRuleWinsAndAnEmptyIfIsTheElse() throws Exception {
        ConditionalValueBasedOnRules<String> rules = new ConditionalValueBasedOnRules<>(new JSONArray(
                "[{\"if\":{\"controllerType\":\"siemens\",\"macroSoftware\":\"primo\"},\"then\":\"P\"},"
                        + "{\"if\":{\"controllerType\":\"siemens\"},\"then\":\"R138\"},"
                        + "{\"if\":{\"controllerType\":\"siemens\"},\"then\":\"second\"},"
                        + "{\"if\":{},\"then\":\"#138\"}]"), "default");

        // Both conditions of the first rule hold, so its value is returned even though the later
        // rules would also match.
        assertEquals("P", rules.evaluate(map("controllerType", "siemens", "macroSoftware", "primo")));
        // The first rule fails on the second key and the second rule matches. The third rule has
        // the same condition but is never reached, so only the first of several equal rules
        // counts.
        assertEquals("R138", rules.evaluate(map("controllerType", "siemens", "macroSoftware", "inspectionPlus")));
        // No rule with a condition matches this controller key, so the last rule, whose if object
        // is empty, acts as the else.
        assertEquals("#138", rules.evaluate(map("controllerType", "fanuc")));
    }

    @Test
    public void noMatchFallsBackToTheDefaultAndAPlainValueIsTheValue() throws Exception {
        ConditionalValueBasedOnRules<Boolean> rules = new ConditionalValueBasedOnRules<>(
                new JSONArray("[{\"if\":{\"hiddenShowOptionalInputs\":\"1\"},\"then\":true}]"), false);

        assertEquals(true, rules.evaluate(map("hiddenShowOptionalInputs", "1")));
        // The key is present but has another value, so the only rule fails and the default false
        // is returned.
        assertEquals(false, rules.evaluate(map("hiddenShowOptionalInputs", "0")));
        assertEquals(false, rules.evaluate(map()));
        // A null map gives the same default as an empty one.
        assertEquals(false, rules.evaluate(null));
        // When the first argument is not an array, it is the value itself, whatever the map holds.
        assertEquals("G54", new ConditionalValueBasedOnRules<>("G54", "").evaluate(map("controllerType", "fanuc")));
        assertEquals("", new ConditionalValueBasedOnRules<String>(null, "").evaluate(map()));
    }

    @Test
    public void anEmptyRuleValueMatchesAnAbsentOrEmptyKey() throws Exception {
        ConditionalValueBasedOnRules<String> rules = new ConditionalValueBasedOnRules<>(
                new JSONArray("[{\"if\":{\"tempSoftwareKey\":\"\"},\"then\":\"inspectionPlus\"}]"), "primo");

        // The rule asks for an empty value and the key is absent from the map; the test expects
        // this to count as a match.
        assertEquals("inspectionPlus", rules.evaluate(map("tempControllerKey", "fanuc")));
        assertEquals("inspectionPlus", rules.evaluate(map("tempSoftwareKey", "")));
        // A non-empty value fails the empty-value condition, so the default is returned.
        assertEquals("primo", rules.evaluate(map("tempSoftwareKey", "primo")));
    }
}
