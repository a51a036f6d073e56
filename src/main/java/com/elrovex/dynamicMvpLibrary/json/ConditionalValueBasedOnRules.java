package com.elrovex.dynamicMvpLibrary.json;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a value that may depend on other fields, supplied as key-value pairs when evaluating.
 *
 * Supports only simple comparisons with an IF - [ELSE IF - ...] - DEFAULT ELSE concept, e.g:
 *
 * <pre>
 * {@code
 *
 * "jsonField": [
 *         {
 *             "if": {
 *                 "toleranceCoaxiality": "0.1"
 *             },
 *             "then": "Min diameter bore: 12, Max diameter shaft: 5, Coaxiality: Ø0.02mm"
 *         },
 *         {
 *             "then": "just another else"
 *         }
 * ]
 * }
 *
 * </pre>
 *
 * This is shown by toString() as:
 *
 * <pre>
 * {@code
 * [ IF ( toleranceCoaxiality = 0.1 ) Min diameter bore: 12, Max...
 *   ELSE just another else
 *   DEFAULTELSE <default value> ]
 * }
 * </pre>
 *
 * Of course the final type has to be ensured by the caller, the key is built to be able to contain
 * any appropriate "then"s and the final "defaultElse".
 *
 * If the jsonField was not an array, evaluate() will always return the defaultElse, giving the option
 * to still set a particular value in the json and use this for any logic.
 *
 */

public class ConditionalValueBasedOnRules<T>
        implements Serializable
{
    protected static class IndividualRule<T>
            implements Serializable
    {
        private Map<String, String> jsonIf;
        private T jsonThen;

        /**
         * If the given parameters match the this class definition, i.e. all the values in
         * #jsonIf match the ones in providedIfValues, then return #jsonThen, otherwise
         * return null.
         *
         * @param matchMandatoryFulfilled if true, a rule entry with an empty json value is skipped when
         *                                providedIfValues holds no value for its key; if false, such
         *                                an entry must still be present in providedIfValues
         */
        T getValueIfRuleMatchesOrNullIfNot(Map<String, String> providedIfValues, boolean matchMandatoryFulfilled)
        {
            // Checked before the null map, so a rule without conditions is an unconditional else
            // that matches even when no values are supplied.
            if ( jsonIf == null || jsonIf.size() == 0 )
                return jsonThen; //no "if's" mean else-case

            // Beyond this point the rule has conditions, and without supplied values none of them
            // can be met.
            if ( providedIfValues == null )
                return null;

            for ( Map.Entry<String, String> entry: jsonIf.entrySet() )
            {
                //an empty json value with no supplied value does not rule this out when matchMandatoryFulfilled is set
                if ( ( entry.getValue() == null || entry.getValue().length() == 0 ) && providedIfValues.get(entry.getKey()) == null && matchMandatoryFulfilled)
                    continue;
                if ( ( entry.getValue() == null || entry.getValue().length() == 0 ) && providedIfValues.get(entry.getKey()) != null && providedIfValues.get(entry.getKey()).length() == 0)
                    continue; //both the json value and the supplied value are empty, that's fine

                if ( ! providedIfValues.containsKey(entry.getKey()) )
                    return null;
                // Values are compared as exact strings, so "0.1" and "0.10" do not match.
                if ( providedIfValues.get( entry.getKey() ) == null || ! providedIfValues.get( entry.getKey() ).equals(entry.getValue()) )
                    return null;
            }
            // A rule whose "then" is missing returns null here, which callers cannot tell apart
            // from no match, so such a rule never wins.
            return jsonThen;
        }

        IndividualRule(JSONObject jsonObject) throws JSONException
        {
            this.jsonIf = CollectionFromJsonHelper.linkedHashMapFromJsonObject(jsonObject.optJSONObject("if"), String.class);
            // optJSONObject gives null when "if" is absent or not an object. opt gives null when
            // "then" is absent. This cast is unchecked.
            this.jsonThen = (T) jsonObject.opt("then");
        }

        @Override
        public String toString()
        {
            if ( this.jsonIf != null && jsonIf.size() > 0 )
            {
                StringBuilder stringBuilder = new StringBuilder("IF ( ");
                boolean addAnd = false;
                for ( Map.Entry<String, String> entry: jsonIf.entrySet() )
                {
                    if ( addAnd )
                        stringBuilder.append("&& ");

                    stringBuilder.append(entry.getKey())
                            .append(" = ")
                            .append(entry.getValue())
                            .append(" ");
                    addAnd = true;
                }
                stringBuilder.append(")")
                        .append(" ")
                        .append(jsonThen);
                return stringBuilder.toString();
            }
            else
                return "" + jsonThen;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o instanceof IndividualRule)
            {
                IndividualRule other = (IndividualRule)o;
                if ( other.jsonThen == null ? this.jsonThen != null : !other.jsonThen.equals(this.jsonThen) )
                    return false;

                // A null and an empty condition map both mean an unconditional rule, so the two
                // count as equal.
                if ( this.jsonIf == null || this.jsonIf.size() == 0 )
                    if ( other.jsonIf == null || other.jsonIf.size() == 0 )
                        return true;

                if ( this.jsonIf != null  && other.jsonIf != null )
                    return this.jsonIf.equals(other.jsonIf);

                return false; //only one if not null
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            return jsonThen == null ? 0 : jsonThen.hashCode();
        }

    }

    private ArrayList<IndividualRule<T>> ruleArrayList;
    private T defaultValue;

    public ConditionalValueBasedOnRules( Object jsonValue, T defaultValue ) throws JSONException
    {
        ruleArrayList = new ArrayList<>();
        this.defaultValue = defaultValue;

        if ( jsonValue == null )
            return;

        if ( jsonValue instanceof JSONArray )
        {
            JSONArray jsonArray = (JSONArray)jsonValue;
            for ( int i = 0; i < jsonArray.length(); i++ )
            {
                // Array order is kept, and evaluate() relies on it: the earlier rule wins. An
                // element that is not a json object makes getJSONObject throw.
                ruleArrayList.add(new IndividualRule<T>(jsonArray.getJSONObject(i)));
            }
        }
        else //no array, nothing to evaluate in here, just store as default
        {
            //unchecked cast, a value of the wrong type only shows up once it is used
            try
            {
                this.defaultValue = (T) jsonValue;
            }
            catch (ClassCastException e)
            {
                //ignored, the value is simply kept as it was
            }
        }
    }

    /**
     * Returns the first value to meet the specified constraints, or the default value if none did.
     *
     * @param ifValues values to evaluate against, in case this is a json array this is needed
     *                      to decide which implicit condition met, e.g. abort -> red, success -> green
     *
     * @pre if this was not initialized with a json array, returns the defaultValue, even if ifValues are supplied
     */
    public T evaluate(Map<String, String> ifValues )
    {
        // The first matching rule wins, so with rules "a=1" then no condition, {"a":"1"} gives the
        // first value and anything else gives the second.
        for ( IndividualRule<T> rule: ruleArrayList )
        {
            T value = rule.getValueIfRuleMatchesOrNullIfNot(ifValues, true);
            if ( value != null )
                return value;
        }
        return defaultValue;
    }

    /**
     *
     * @return all the possible values this may evaluate to, making no assumption regarding the supplied values
     */
    public ArrayList<T> getAllPossibleValuesThisCanEvaluateTo()
    {
        ArrayList<T> result = new ArrayList<>();
        boolean foundEmpty = false;
        for ( IndividualRule<T> rule: ruleArrayList )
        {
            // An unconditional rule always matches in evaluate(), so the default can no longer be
            // reached. Rules after it are still listed, and duplicates are kept.
            if ( rule.jsonIf == null || rule.jsonIf.size() == 0 )
                foundEmpty = true; //this prevents adding default value
            result.add(rule.jsonThen);
        }

        if ( !foundEmpty )
            result.add( defaultValue );

        return result;
    }

    /**
     *
     * @param ifValues supply at least one, this will attempt to partly lock down possible values answers depending on that
     *
     * @return all the possible values this may evaluate to, will consider all the supplied values, but only if they are not null/empty (otherwise will
     * just assume in all situations that this argument is still "free")
     */
    public ArrayList<T> getAllPossibleValuesThisCanEvaluateToWithPartialMap(Map<String, String> ifValues)
    {
        ArrayList<T> result = new ArrayList<>();
        for ( IndividualRule<T> rule: ruleArrayList )
        {
            //if matches anyway, it means we locked it down more with the supplied filter than without => result 1 value only
            T rv = rule.getValueIfRuleMatchesOrNullIfNot(ifValues, false);
            if ( rv != null )
            {
                result.add(rv);
                return result; //this rule matches the supplied values, so no later rule or the default can be reached
            }
            else
            {
                // With no supplied values, only an unconditional rule can return above. Otherwise
                // the result is just the default.
                if ( ifValues == null )
                    continue;
                // Example: rules "a=1 → X" and "a=2 → Y". {"b":"3"} gives [X, Y, default],
                // {"a":"1"} gives [X], and {"a":"3"} gives [default].
                boolean mightApply = true; //might apply in another situation in which not all interfaceProperties are filled, find out
                for ( Map.Entry<String, String> entry: rule.jsonIf.entrySet() )
                {
                    //disregard fields that have not meaningful values assigned in the supplied map
                    if ( ( ( entry.getValue() == null || entry.getValue().length() == 0 ) && ifValues.get(entry.getKey()) == null ) ||
                            ( ( entry.getValue() == null || entry.getValue().length() == 0 ) && ifValues.get(entry.getKey()) != null && ifValues.get(entry.getKey()).length() == 0) )
                        continue;

                    //keys missing from the supplied map or mapped to null are still "free", supplied ones have to follow the requirements of the rule
                    if ( ifValues.get(entry.getKey()) != null && !ifValues.get( entry.getKey() ).equals(entry.getValue()) )
                        mightApply = false;
                }

                if ( mightApply )
                    result.add(rule.jsonThen);
            }
        }

        // The default is reached only when no rule matched outright, because a matching rule
        // returns above.
        result.add( defaultValue );

        return result;
    }

    /**
     *
     * @return all the keys that affect this if statement
     */
    public ArrayList<String> getAllKeysThisVariesOn()
    {
        ArrayList<String> result = new ArrayList<>();
        for ( IndividualRule<T> rule: ruleArrayList )
        {
            if ( rule.jsonIf == null )
                continue;
            // Keys are listed once each, in order of first appearance across the rules.
            for ( String value: rule.jsonIf.keySet() )
                if ( !result.contains(value) )
                    result.add(value);
        }
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if ( !(other instanceof ConditionalValueBasedOnRules ) )
            return false;

        ConditionalValueBasedOnRules otherDefinition = (ConditionalValueBasedOnRules)other;
        // Two null defaults count as equal.
        if ( otherDefinition.defaultValue != null && this.defaultValue == null)
            return false;
        if ( otherDefinition.defaultValue == null && this.defaultValue != null )
            return false;
        if ( otherDefinition.defaultValue != null && this.defaultValue != null )
            if ( !otherDefinition.defaultValue.equals(this.defaultValue) )
                return false;
        if ( otherDefinition.ruleArrayList.size() != this.ruleArrayList.size() )
            return false;

        // Rule order is part of equality, because evaluation order decides the result.
        for ( int i = 0; i < this.ruleArrayList.size(); i++ )
            if ( !otherDefinition.ruleArrayList.get(i).equals(this.ruleArrayList.get(i)) )
                return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return ( defaultValue == null ? 0 : defaultValue.hashCode() ) * 31 + ruleArrayList.size();
    }

    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        // Without rules, e.g. for a non-array json value, only the default is shown, as
        // "[default]".
        if ( ruleArrayList.size() == 0 )
        {
            stringBuilder.append("[").append(defaultValue).append("]");
        }
        else
        {
            stringBuilder.append("[ ");
            boolean addElse = false;
            for ( IndividualRule<T> rule: ruleArrayList )
            {
                if ( addElse )
                    stringBuilder.append("ELSE ");
                stringBuilder.append(rule.toString()).append(" ");
                addElse = true;
            }
            stringBuilder.append("DEFAULTELSE ").append(defaultValue).append(" ]");

        }
        return stringBuilder.toString();
    }
}
