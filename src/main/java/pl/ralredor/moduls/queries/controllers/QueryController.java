/*
 * Serves REST endpoints under api/queries to read, store and test-check the query text for each
 * QueryType, each endpoint guarded by an authority check. Both write endpoints first pass the type
 * and text to TestQueryService.
 */
package pl.ralredor.moduls.queries.controllers;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.queries.dto.QueryDto;
import pl.ralredor.moduls.queries.dto.TestQueryDto;
import pl.ralredor.moduls.queries.enums.QueryType;
import pl.ralredor.moduls.queries.services.QueryService;
import pl.ralredor.moduls.queries.services.TestQueryService;

@RestController
@AllArgsConstructor
@RequestMapping("api/queries")
public class QueryController {

    private final QueryService queryService;
    private final TestQueryService testQueryService;

    @PreAuthorize("hasAuthority('QUERIES_READ')")
    @GetMapping("/{queryType}")
    public ResponseEntity<QueryDto> getQueryByType(@PathVariable QueryType queryType) {
        // Spring turns the path segment into a QueryType constant by its exact name; a segment
        // that matches no constant fails conversion, and this method is not called.
        QueryDto queryDto = queryService.getQueryByType(queryType);
        return ResponseEntity.ok(queryDto);
    }

    @PreAuthorize("hasAuthority('QUERIES_FULL')")
    @PostMapping
    public ResponseEntity<?> saveOrUpdateQuery(@RequestBody QueryDto queryDto) {
        // The check runs before the save and its return value is ignored, so only an exception
        // thrown here stops the query from being stored; this body has no @Valid.
        testQueryService.isQueryValid(queryDto.getQueryType(), queryDto.getQuery());
        queryService.saveOrUpdateQuery(queryDto);
        return ResponseEntity.ok().build();
    }

    @PreAuthorize("hasAuthority('QUERIES_FULL')")
    @PostMapping("test")
    public ResponseEntity<?> testQuery(@Valid @RequestBody TestQueryDto testQueryDto) {
        testQueryService.isQueryValid(testQueryDto.getQueryType(), testQueryDto.getQuery());
        return ResponseEntity.ok().build();
    }
}
