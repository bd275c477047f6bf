/*
 * Maps stored documents to DTOs that carry only extension and content. It also builds a new
 * Document from an uploaded multipart file, using the type the caller gives.
 */
package pl.ralredor.moduls.settings.converters;

import liquibase.util.file.FilenameUtils;

import lombok.SneakyThrows;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import pl.ralredor.moduls.model.Document;
import pl.ralredor.moduls.settings.dto.DocumentDto;
import pl.ralredor.moduls.settings.enums.DocumentType;

@Component
public class DocumentConverter {

    public DocumentDto toDto(final Document document) {
        return DocumentDto.builder()
                .extension(document.getExtension())
                .content(document.getContent())
                .build();
    }

    /**
     * SneakyThrows lets the IOException from getBytes propagate unchecked without a throws clause.
     */
    @SneakyThrows
    public Document fromMultipartFile(final MultipartFile file, final DocumentType documentType) {
        // The extension comes from the client-supplied original file name, so key.p12 gives p12,
        // and the type is never set from the file.
        return Document.builder()
                .type(documentType)
                .content(file.getBytes())
                .extension(FilenameUtils.getExtension(file.getOriginalFilename()))
                .build();
    }
}
