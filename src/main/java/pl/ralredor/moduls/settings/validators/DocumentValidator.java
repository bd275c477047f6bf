/*
 * Checks that an uploaded file's extension fits the document type it is stored as. A fixed map
 * lists the allowed extensions per type: xsd for schemas and jks for keys. Types absent from the
 * map are accepted without any check. For mapped types, a missing or unlisted extension raises
 * IllegalArgumentException with the constant message.
 */
package pl.ralredor.moduls.settings.validators;

import static liquibase.util.file.FilenameUtils.getExtension;
import static pl.ralredor.moduls.settings.enums.DocumentType.KEY;
import static pl.ralredor.moduls.settings.enums.DocumentType.SCHEMA;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import pl.ralredor.moduls.settings.enums.DocumentType;

@Component
public class DocumentValidator {
    public static final String WRONG_DOCUMENT_EXTENSION_MESSAGE = "Brak lub niedozwolone rozszerzenie pliku";

    private static final Map<DocumentType, List<String>> documentTypeToValidExtensionsMap = Map.of(
            SCHEMA, Collections.singletonList("xsd"),
            KEY, Collections.singletonList("jks")
    );

    @SneakyThrows
    public void validateDocumentExtension(final MultipartFile file, final DocumentType type) {
        if (documentTypeToValidExtensionsMap.containsKey(type)) {
            final var fileExtension = getExtension(file.getOriginalFilename());

            if (fileExtension == null || !documentHasValidExtension(type, fileExtension)) {
                throw new IllegalArgumentException(WRONG_DOCUMENT_EXTENSION_MESSAGE);
            }
        }
    }

    /**
     * The comparison ignores case, so cert.JKS passes for KEY. The type must be a key of the map,
     * which validateDocumentExtension checks before calling this.
     */
    public boolean documentHasValidExtension(final DocumentType type, final String fileExtension) {
        return documentTypeToValidExtensionsMap.get(type).stream()
                .anyMatch(fileExtension::equalsIgnoreCase);
    }
}
