/*
 * Mutable request and response body that pairs a QueryType with its query text, with no validation
 * constraints.
 */
package pl.ralredor.moduls.queries.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.queries.enums.QueryType;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryDto {
    private QueryType queryType;
    private String query;
}
