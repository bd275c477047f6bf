/*
 * JPA entity holding the SQL text stored for one QueryType.
 */
package pl.ralredor.moduls.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.queries.enums.QueryType;

@Entity
@Table(name = "queries")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Query {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(nullable = false, unique = true)
    private Long id;
    /**
     * Because the type is unique, a second row for the same QueryType breaks the constraint, so
     * saving again means updating the stored row.
     */
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, unique = true)
    private QueryType queryType;
    /**
     * Null SQL text is refused at the database.
     */
    @Column(nullable = false)
    private String query;
}
