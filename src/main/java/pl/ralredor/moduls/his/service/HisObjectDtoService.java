/*
 * Runs a SQL query with named parameters over a caller-supplied JDBC connection and maps the rows
 * to HisDtoObject beans. The query text is rewritten once by NamedParametersService into
 * positional form and cached. Each parameter map then becomes one argument array and one
 * QueryRunner call, and the rows from all calls are joined into one list.
 */
package pl.ralredor.moduls.his.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.exceptions.FetchDataException;
import pl.ralredor.moduls.his.dto.HisDtoObject;
import pl.ralredor.moduls.his.provider.RowProvider;
import pl.ralredor.moduls.queries.dto.QueryDto;
import pl.ralredor.moduls.queries.enums.QueryType;
import pl.ralredor.moduls.queries.services.QueryService;

@Service
public class HisObjectDtoService {

    private static final Logger log = LoggerFactory.getLogger(HisObjectDtoService.class);

    private final QueryService queryService;

    private final QueryRunner queryRunner;

    private final NamedParametersService namedParametersService;

    /**
     * Keyed by raw query text, this holds the rewritten SQL and the parameter names in placeholder
     * order. Weak keys let an entry be dropped once no caller holds that string, and the query is
     * then prepared again.
     */
    private final Map<String, Pair<String, List<String>>> queryCache = Collections.synchronizedMap(new WeakHashMap<>());

    public <T extends HisDtoObject> Collection<T> fetchData(final Connection conn, final QueryType queryType, final Class<T> type, final List<Map<String, Object>> namedParameters) {
        // Looks up the query text for the type and delegates; the same queryType also picks the
        // row processor.
        final QueryDto queryByType = this.queryService.getQueryByType(queryType);

        return this.fetchData(conn, queryType, type, queryByType.getQuery(), namedParameters);
    }

    public <T extends HisDtoObject> Collection<T> fetchData(final Connection conn, final QueryType queryType, final Class<T> type, final String query, final List<Map<String, Object>> namedParameters) {

        final Pair<String, List<String>> preparedQueryData = queryCache.computeIfAbsent(query, this.namedParametersService::prepareQuery);
        final String preparedQuery = preparedQueryData.getLeft();
        final List<String> queryParameters = preparedQueryData.getRight();

        // Built once and shared by every execution below; the queryType picks the row processor
        // handed to the bean handler.
        final BeanListHandler<T> handler = new BeanListHandler<>(type, RowProvider.provideByBeanType(queryType));

        // Runs one execution per map and keeps results in input order, so maps yielding 3 and 2
        // rows give a 5-element list. An empty list runs nothing and returns an empty list.
        return namedParameters.stream()
                .map(np -> this.namedParametersService.prepareQueryParams(np, queryParameters))
                .flatMap(p -> {
                    try {
                        return this.queryRunner.<List<T>>query(conn, preparedQuery, handler, p).stream();
                    } catch (SQLException e) {
                        log.error("Błąd podczas pobierania danych z HIS: {}", e.getMessage(), e);
                        // The lambda cannot throw a checked exception, so the error is wrapped.
                        // Throwing aborts the stream and discards rows already fetched for earlier
                        // maps.
                        throw new FetchDataException(String.format("Błąd podczas pobierania danych z HIS: %s", e.getMessage()), e);
                    }
                })
                .collect(Collectors.toList());
    }

    public HisObjectDtoService(final QueryService queryService, final QueryRunner queryRunner, final NamedParametersService namedParametersService) {
        this.queryService = queryService;
        this.queryRunner = queryRunner;
        this.namedParametersService = namedParametersService;
    }
}
