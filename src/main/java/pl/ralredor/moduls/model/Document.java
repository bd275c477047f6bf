/*
 * JPA entity for an uploaded file, one per DocumentType: its bytes and its file extension.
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
import pl.ralredor.moduls.settings.enums.DocumentType;

@Entity
@Table(name = "documents")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Document {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(nullable = false, unique = true)
    private Long id;
    /**
     * Because the type is unique, saving a second row for a type already stored breaks the
     * constraint; an existing row has to be updated instead.
     */
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, unique = true)
    private DocumentType type;
    /**
     * Null content is refused by the database, but a zero-length array is accepted.
     */
    @Column(nullable = false)
    private byte[] content;
    private String extension;
}
