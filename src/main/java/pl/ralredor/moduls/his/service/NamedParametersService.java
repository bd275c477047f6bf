/*
 * Rewrites :name placeholders into JDBC ? markers and later lines up the caller's values in the
 * same order, so the two methods must use one shared name list.
 */
package pl.ralredor.moduls.his.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

@Component
public class NamedParametersService {

    /**
     * Matches either a single quote or a colon followed by lowercase letters and underscores, so
     * names with capitals or digits are not treated as parameters.
     */
    private static Pattern tokens = Pattern.compile("'|:([a-z_]+)");

    public Pair<String, List<String>> prepareQuery(final String query) {

        final Matcher matcher = tokens.matcher(query);

        boolean inString = false;
        final ArrayList<String> positionalParameters = new ArrayList<>();
        final StringBuilder newQuery = new StringBuilder();
        int lastIdx = 0;

        while (matcher.find()) {

            if (matcher.group().equals("'")) {
                inString = !inString;
                continue;
            }

            // Quotes toggle string state. Inside a literal, lastIdx is not advanced, so the text
            // is copied later unchanged. For example "a = :id and b = ':x'" becomes "a = ? and b =
            // ':x'" with names [id].
            if (!inString) {
                newQuery.append(query.substring(lastIdx, matcher.start())).append("?");
                positionalParameters.add(matcher.group(1));
                lastIdx = matcher.end();
            }
        }

        newQuery.append(query.substring(lastIdx));

        return Pair.of(newQuery.toString(), positionalParameters);
    }

    public Object[] prepareQueryParams(final Map<String, Object> namedParams, final List<String> parameterNames) {
        return parameterNames.stream()
                .map(p -> {

                    // A repeated name supplies its value at each position. A key that is present
                    // but maps to null passes; only an absent key throws.
                    if (!namedParams.containsKey(p))
                        throw new IllegalArgumentException("Niespodziewany parametr " + p + " w zapytaniu");

                    return namedParams.get(p);
                })
                .toArray();

    }

}
