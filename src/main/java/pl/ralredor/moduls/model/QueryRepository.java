/*
 * Spring Data repository for Query entities, looked up by query type, empty when none matches.
 */
package pl.ralredor.moduls.model;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

import pl.ralredor.moduls.queries.enums.QueryType;

public interface QueryRepository extends JpaRepository<Query, Long> {
    Optional<Query> findQueryByQueryType(QueryType queryType);
}
