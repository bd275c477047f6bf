/*
 * Copies the query type and query text between the Query model and QueryDto in both directions,
 * and carries no other field across.
 */
package pl.ralredor.moduls.queries.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.Query;
import pl.ralredor.moduls.queries.dto.QueryDto;

@Component
public class QueryConverter {

    /**
     * A null argument throws NullPointerException at the first getter.
     */
    public QueryDto toDto(final Query query){
        return QueryDto.builder()
                .queryType(query.getQueryType())
                .query(query.getQuery())
                .build();
    }

    public Query fromDto(QueryDto queryDto) {
        return Query.builder()
                .queryType(queryDto.getQueryType())
                .query(queryDto.getQuery())
                .build();
    }
}
