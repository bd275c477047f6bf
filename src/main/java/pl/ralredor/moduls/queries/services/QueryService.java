/*
 * Reads and upserts the SQL query stored for a QueryType through QueryRepository, with
 * QueryConverter converting between the entity and the DTO. A read never returns null: when
 * nothing is stored, the caller gets a DTO holding only the type. A save looks the type up first,
 * then either changes the found entity in place or saves a newly converted one.
 */
package pl.ralredor.moduls.queries.services;

import javax.transaction.Transactional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.Query;
import pl.ralredor.moduls.model.QueryRepository;
import pl.ralredor.moduls.queries.converters.QueryConverter;
import pl.ralredor.moduls.queries.dto.QueryDto;
import pl.ralredor.moduls.queries.enums.QueryType;

/**
 * Serwis odpowiedzialny za edycję i pobieranie zapytań SQL.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class QueryService {

    /**
     * Lookups by type return an Optional, so each method treats "no row for this type" as a normal
     * case.
     */
    private final QueryRepository queryRepository;

    private final QueryConverter queryConverter;

    /**
     * Metoda pobiera zapytanie SQL wg typu zapytania i konwertuje je do DTO. Jeżeli zapytanie nie istnieje zwraca pustą
     * instancję zapytania wypełnioną jedynie informacją o typie.
     *
     * @param queryType typ zapytania SQL
     *
     * @return zapytanie w formie DTO
     */
    @Transactional
    public QueryDto getQueryByType(final QueryType queryType) {
        // orElse builds the placeholder DTO on every call, even when a row is found; only one of
        // the two DTOs reaches the caller.
        return queryRepository.findQueryByQueryType(queryType)
                              .map(queryConverter::toDto)
                              .orElse(QueryDto.builder()
                                              .queryType(queryType)
                                              .build());
    }

    /**
     * Metoda tworzy bądź aktualizuje zapytanie SQL wg typu i zwraca stworzone / zaaktualizowane zapytanie.
     *
     * @param queryDto DTO przetrzymujące informacje o zapytaniu
     *
     * @return encja zapytania SQL, która została stworzona bądź zmieniona
     */
    @Transactional
    public Query saveOrUpdateQuery(final QueryDto queryDto) {
        // The update branch never calls save. Its changes reach the database when the transaction
        // commits, because JPA tracks the entity that was loaded inside this transaction.
        final Query newOrUpdatedQuery = queryRepository.findQueryByQueryType(queryDto.getQueryType())
                                                       .map(query -> updateQueriesEntity(queryDto, query))
                                                       .orElseGet(() -> queryRepository.save(queryConverter.fromDto(queryDto)));

        // The log runs for both create and update, but only after the lookup or save has returned
        // without throwing.
        log.info("Zmiana zapytań SQL - {}", queryDto.getQueryType());

        return newOrUpdatedQuery;
    }

    /**
     * Returns the same instance it was given, so map hands the modified entity back as the result.
     */
    private Query updateQueriesEntity(final QueryDto queryDto, final Query query) {
        query.setQueryType(queryDto.getQueryType());
        query.setQuery(queryDto.getQuery());
        return query;
    }

}
