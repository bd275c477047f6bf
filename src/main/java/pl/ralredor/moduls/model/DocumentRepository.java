/*
 * Spring Data JPA repository for Document entities, which are looked up by their DocumentType.
 */
package pl.ralredor.moduls.model;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

import pl.ralredor.moduls.settings.enums.DocumentType;

public interface DocumentRepository extends JpaRepository<Document, Long> {

    /**
     * Returns empty when no document has the type. If more than one matches, Spring Data throws
     * instead of picking one.
     */
    Optional<Document> findByType(final DocumentType type);
}
