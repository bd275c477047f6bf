/*
 * Handles the schema document over api/schema-file. Upload stores a multipart file as a SCHEMA
 * document, and download returns the stored one under the file name schema, both through
 * DocumentService and DocumentUtils. Uploading needs CONFIGURATION_FULL, but downloading needs
 * only CONFIGURATION_READ.
 */
package pl.ralredor.moduls.settings.controllers;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import pl.ralredor.moduls.settings.dto.DocumentDto;
import pl.ralredor.moduls.settings.enums.DocumentType;
import pl.ralredor.moduls.settings.services.DocumentService;
import pl.ralredor.moduls.settings.utils.DocumentUtils;

@RestController
@RequestMapping("api/schema-file")
public class SchemaFileController {

    /**
     * Used as the download file name handed to DocumentUtils.
     */
    private static final String SCHEMA_FILENAME = "schema";
    private final DocumentService documentService;

    @PostMapping
    @PreAuthorize("hasAuthority('CONFIGURATION_FULL')")
    public ResponseEntity<?> uploadSchemaFile(@RequestParam("file") MultipartFile file) {
        // An empty 200 follows only after the service stores the file without throwing.
        this.documentService.uploadDocument(file, DocumentType.SCHEMA);
        return ResponseEntity.ok().build();
    }

    @GetMapping
    @PreAuthorize("hasAuthority('CONFIGURATION_READ')")
    public ResponseEntity<ByteArrayResource> getSchemaFile() {
        // The document is fetched by its SCHEMA type, so each upload and download here refers to
        // that type alone.
        DocumentDto schemaDocumentDto = this.documentService.findDocumentDtoByType(DocumentType.SCHEMA);
        return DocumentUtils.buildDocumentResponse(SCHEMA_FILENAME, schemaDocumentDto);
    }

    public SchemaFileController(final DocumentService documentService) {
        this.documentService = documentService;
    }
}
