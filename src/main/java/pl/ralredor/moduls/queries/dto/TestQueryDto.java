/*
 * Request body for the test endpoint; under @Valid it rejects a null type and a query that is
 * null, empty or whitespace-only.
 */
package pl.ralredor.moduls.queries.dto;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import pl.ralredor.moduls.queries.enums.QueryType;

@Getter
@Setter
public class TestQueryDto {

    @NotNull
    private QueryType queryType;

    @NotBlank
    private String query;
}
