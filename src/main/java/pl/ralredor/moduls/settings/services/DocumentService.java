/*
 * Stores and fetches uploaded documents keyed by DocumentType. uploadDocument first validates the
 * file extension for the type, then either overwrites the content and extension of the document
 * already stored for that type or saves a newly converted one. findDocumentDtoByType throws
 * EntityNotFoundException when no document of the type exists, while findByType returns an empty
 * Optional.
 */
package pl.ralredor.moduls.settings.services;

import java.util.Optional;

import javax.persistence.EntityNotFoundException;

import liquibase.util.file.FilenameUtils;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import pl.ralredor.moduls.model.Document;
import pl.ralredor.moduls.model.DocumentRepository;
import pl.ralredor.moduls.settings.converters.DocumentConverter;
import pl.ralredor.moduls.settings.dto.DocumentDto;
import pl.ralredor.moduls.settings.enums.DocumentType;
import pl.ralredor.moduls.settings.utils.DocumentUtils;
import pl.ralredor.moduls.settings.validators.DocumentValidator;

@Service
@AllArgsConstructor
@Slf4j
public class DocumentService {

    /**
     * Format text whose %s is replaced by the document type name.
     */
    public static final String DOCUMENT_BY_TYPE_NOT_FOUND = "Dokument o typie %s nie został odnaleziony";

    private final DocumentConverter documentConverter;
    private final DocumentRepository documentRepository;
    private final DocumentValidator documentValidator;

    @Transactional
    public void uploadDocument(final MultipartFile file, final DocumentType type) {
        documentValidator.validateDocumentExtension(file, type);
        // Converted before the lookup, but only saved on the no-existing-document path; the update
        // path reads the file again.
        Document document = documentConverter.fromMultipartFile(file, type);
        // Replaces the existing document of this type or stores a new one
        documentRepository.findByType(type).ifPresentOrElse(doc -> updateDocument(doc, file), () -> save(document));
        log.info("Wgranie nowego pliku typu - {}", type);
    }

    /**
     * For a missing type the message reads with the type name in place of %s, for example SCHEMA.
     */
    public DocumentDto findDocumentDtoByType(final DocumentType type) {
        return documentRepository.findByType(type).map(documentConverter::toDto)
                .orElseThrow(() -> new EntityNotFoundException(String.format(DOCUMENT_BY_TYPE_NOT_FOUND, type)));
    }

    public Optional<Document> findByType(DocumentType type) {
        return documentRepository.findByType(type);
    }

    private void updateDocument(Document document, MultipartFile file) {
        document.setContent(DocumentUtils.getBytes(file));
        // Taken from the client's original filename, so "schema.xsd" stores "xsd".
        document.setExtension(FilenameUtils.getExtension(file.getOriginalFilename()));
    }

    private void save(Document document) {
        documentRepository.save(document);
    }
}
