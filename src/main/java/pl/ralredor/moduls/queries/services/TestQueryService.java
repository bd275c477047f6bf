/*
 * Checks SQL text before it is accepted for a QueryType. It first runs two text tests with no
 * database access: the text must be a SELECT, and it must contain no listed keyword token. It then
 * runs the query through HisObjectDtoService.fetchData on a read-only HIS connection. Every
 * rejection reaches the caller as FailedQueryTestException.
 */
package pl.ralredor.moduls.queries.services;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.commons.provider.DbConnectionProvider;
import pl.ralredor.moduls.exceptions.FailedQueryTestException;
import pl.ralredor.moduls.exceptions.FetchDataException;
import pl.ralredor.moduls.his.enums.NamedParameter;
import pl.ralredor.moduls.his.service.HisObjectDtoService;
import pl.ralredor.moduls.queries.enums.QueryType;

@Slf4j
@Service
@RequiredArgsConstructor
public class TestQueryService {

    /**
     * matches() must cover the whole string, and it is anchored at the first character, so leading
     * whitespace fails; DOTALL lets the rest span newlines.
     */
    private static final Pattern SELECT_QUERY_MATCHER = Pattern.compile("select\\s.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Keywords are compared against whole tokens, so "updated_at" passes but a column named
     * "comment" or "set" is rejected.
     */
    private static final List<String> MODIFYING_DB_KEYWORDS = List.of("insert", "update", "delete", "drop", "alter", "create", "grant", "revoke", "analyze", "audit",
            "comment", "rename", "commit", "rollback", "savepoint", "set", "transaction");
    /**
     * Splits on runs of characters that are neither word characters nor dots, so "a.b" stays one
     * token. UNICODE_CHARACTER_CLASS extends \w beyond ASCII letters.
     */
    private static final Pattern QUERY_TOKEN_SEPARATOR = Pattern.compile("[^\\w.]+", Pattern.UNICODE_CHARACTER_CLASS);

    private final DbConnectionProvider dbConnectionProvider;
    private final HisObjectDtoService hisObjectDtoService;

    /**
     * Returns normally only when every check passes; otherwise it throws.
     */
    public void isQueryValid(final QueryType queryType, final String query) {
        if (!SELECT_QUERY_MATCHER.matcher(query).matches()) {
            throw new FailedQueryTestException("Zapytanie nie jest zapytaniem typu SELECT");
        }

        if (isModifyingQuery(query)) {
            throw new FailedQueryTestException("Zapytanie zawiera funkcje zmieniające bazę danych");
        }

        try (final Connection connection = dbConnectionProvider.getConnectionToHisDB()) {
            // JDBC treats read-only as a hint to the driver, applied before the test query runs.
            connection.setReadOnly(true);
            canQuerySelectData(queryType, query, connection);

        } catch (SQLException e) {
            // The full stack trace is logged, while only the message is passed to the caller.
            log.warn("Błąd podczas testowania zapytania: {}", e.getMessage(), e);
            throw new FailedQueryTestException("Błąd składniowy zapytania: " + e.getMessage());
        }
    }

    /**
     * Example: "SELECT * FROM t; DROP TABLE t" splits into "", "SELECT", "FROM", "t", "DROP",
     * "TABLE", "t". The blank first element is filtered out, the rest are lower-cased, and "drop"
     * matches, so the result is true.
     */
    private boolean isModifyingQuery(final String query) {
        final List<String> queryElements = Arrays.stream(QUERY_TOKEN_SEPARATOR.split(query))
                                                 .filter(element -> !element.isBlank())
                                                 .map(String::trim)
                                                 .map(String::toLowerCase)
                                                 .collect(Collectors.toList());

        return MODIFYING_DB_KEYWORDS.stream()
                                    .anyMatch(keyword -> queryElements.contains(keyword.toLowerCase()));
    }

    private void canQuerySelectData(final QueryType queryType,
                                    final String query,
                                    final Connection connection) throws SQLException {

        try {
            // Runs the real fetch for the type's resource with one argument map built from three
            // nulls, so only whether the query executes is tested.
            hisObjectDtoService.fetchData(connection, queryType, queryType.getResource(), query, Collections.singletonList(
                    NamedParameter.prepareArgumentMap(null, null, null)));

        } catch (final FetchDataException e) {
            // Unwraps the cause so that isQueryValid's SQLException handler reports it as a syntax
            // error.
            throw (SQLException) e.getCause();
        } catch (final IllegalArgumentException e) {
            // Argument errors bypass that handler and keep their own message.
            throw new FailedQueryTestException(e.getMessage());
        }
    }
}
